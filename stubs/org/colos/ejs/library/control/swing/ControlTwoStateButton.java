/*
 * Stand-in for the simulation framework's two-state button, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JButton on a boolean: true shows textOn and runs actionOn when pressed, false shows textOff
 * and runs actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton mButton = new JButton();
  private boolean mState = true;
  private String mTextOn = "", mTextOff = "";
  private Color mBackgroundOn = null, mBackgroundOff = null;

  public ControlTwoStateButton() {
    mButton.addActionListener(event -> runActions(mState ? "actionOn" : "actionOff"));
  }

  public Object getObject() { return mButton; }

  private void showState() {
    mButton.setText(mState ? mTextOn : mTextOff);
    Color background = mState ? mBackgroundOn : mBackgroundOff;
    if (background!=null) mButton.setBackground(background);
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable" : mState = toBoolean(value); break;
      case "textOn" : mTextOn = value.toString(); break;
      case "textOff" : mTextOff = value.toString(); break;
      case "background" : mBackgroundOn = toColor(value.toString()); break;
      case "backgroundOff" : mBackgroundOff = toColor(value.toString()); break;
      default : super.setValue(property,value); return;
    }
    showState();
  }
}
