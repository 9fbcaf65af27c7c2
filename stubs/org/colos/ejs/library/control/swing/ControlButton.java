/*
 * Stand-in for the simulation framework's button element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JButton that runs its action when pressed.
 */
public class ControlButton extends ControlElement {
  private final JButton mButton = new JButton();

  public ControlButton() {
    mButton.addActionListener(event -> runActions("action"));
  }

  public Object getObject() { return mButton; }

  @Override
  protected void setValue(String property, Object value) {
    if ("text".equals(property)) mButton.setText(value.toString());
    else super.setValue(property,value);
  }
}
