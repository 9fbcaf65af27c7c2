/*
 * Stand-in for the simulation framework's slider of doubles, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A JSlider whose value is a double between a minimum and a maximum.
 */
public class JSliderDouble extends JSlider {
  static private final int STEPS = 1000;

  private double mMinimum = 0, mMaximum = 1, mValue = 0;

  JSliderDouble() { super(0,STEPS,0); }

  public double getDoubleValue() { return mMinimum+(mMaximum-mMinimum)*getValue()/STEPS; }

  void setDoubleMinimum(double minimum) { mMinimum = minimum; setDoubleValue(mValue); }

  void setDoubleMaximum(double maximum) { mMaximum = maximum; setDoubleValue(mValue); }

  void setDoubleValue(double value) {
    mValue = value;
    setValue(mMaximum>mMinimum ? (int) Math.round(STEPS*(value-mMinimum)/(mMaximum-mMinimum)) : 0);
  }
}
