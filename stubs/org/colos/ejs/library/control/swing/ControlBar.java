/*
 * Stand-in for the simulation framework's bar element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JProgressBarDouble showing a number between a minimum and a maximum.
 */
public class ControlBar extends ControlElement {
  private final JProgressBarDouble mBar = new JProgressBarDouble();

  public Object getObject() { return mBar; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable" : mBar.setDoubleValue(toDouble(value)); break;
      case "minimum" : mBar.setDoubleMinimum(toDouble(value)); break;
      case "maximum" : mBar.setDoubleMaximum(toDouble(value)); break;
      case "format" : mBar.setFormat(new DecimalFormat(value.toString())); break;
      default : super.setValue(property,value);
    }
  }
}
