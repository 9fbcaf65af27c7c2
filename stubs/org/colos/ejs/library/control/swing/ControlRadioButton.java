/*
 * Stand-in for the simulation framework's radio button element, written from what this program
 * calls. It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

/**
 * A JRadioButton on a boolean, which behaves as a check box.
 */
public class ControlRadioButton extends ControlCheckBox {
  public ControlRadioButton() { super(new JRadioButton()); }
}
