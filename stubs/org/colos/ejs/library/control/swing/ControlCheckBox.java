/*
 * Stand-in for the simulation framework's check box element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JCheckBox on a boolean. A change by the user runs the action, and, when it ticks the box, the
 * action "actionon" too.
 */
public class ControlCheckBox extends ControlElement {
  private final JToggleButton mButton;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(JToggleButton button) {
    mButton = button;
    mButton.addActionListener(event -> {
      boolean selected = mButton.isSelected();
      if (selected) userChanged(true,"action","actionon");
      else userChanged(false,"action");
    });
  }

  public Object getObject() { return mButton; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable" :
      case "selected" : mButton.setSelected(toBoolean(value)); break;
      case "text" : mButton.setText(value.toString()); break;
      default : super.setValue(property,value);
    }
  }
}
