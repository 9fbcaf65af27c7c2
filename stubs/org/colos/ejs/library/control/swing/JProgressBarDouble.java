/*
 * Stand-in for the simulation framework's progress bar of doubles, written from what this program
 * calls. It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

/**
 * A JProgressBar filled to a double between a minimum and a maximum, showing the value.
 */
public class JProgressBarDouble extends JProgressBar {
  static private final int STEPS = 1000;

  private double mMinimum = 0, mMaximum = 1, mValue = 0;
  private DecimalFormat mFormat = new DecimalFormat("0.##");

  JProgressBarDouble() {
    super(0,STEPS);
    setStringPainted(true);
  }

  void setFormat(DecimalFormat format) { mFormat = format; refresh(); }

  void setDoubleMinimum(double minimum) { mMinimum = minimum; refresh(); }

  void setDoubleMaximum(double maximum) { mMaximum = maximum; refresh(); }

  void setDoubleValue(double value) { mValue = value; refresh(); }

  private void refresh() {
    setValue(mMaximum>mMinimum ? (int) Math.round(STEPS*(mValue-mMinimum)/(mMaximum-mMinimum)) : 0);
    setString(mFormat.format(mValue));
  }
}
