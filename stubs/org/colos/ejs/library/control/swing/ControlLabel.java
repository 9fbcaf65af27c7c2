/*
 * Stand-in for the simulation framework's label element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JLabel. In its text, $\sigma$, $\mu$ and $\pi$ show as Greek letters.
 */
public class ControlLabel extends ControlElement {
  private final JLabel mLabel = new JLabel();

  public Object getObject() { return mLabel; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "text" :
        mLabel.setText(value.toString().replace("$\\sigma$","\u03c3").replace("$\\mu$","\u03bc").replace("$\\pi$","\u03c0"));
        break;
      case "alignment" :
        String alignment = value.toString().toUpperCase();
        mLabel.setHorizontalAlignment("LEFT".equals(alignment) ? SwingConstants.LEFT : "RIGHT".equals(alignment) ? SwingConstants.RIGHT : SwingConstants.CENTER);
        break;
      default : super.setValue(property,value);
    }
  }
}
