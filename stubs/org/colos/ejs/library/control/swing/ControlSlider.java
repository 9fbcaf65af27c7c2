/*
 * Stand-in for the simulation framework's slider element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JSliderDouble on a number: moving it gives the variable its value.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble mSlider = new JSliderDouble();
  private boolean mSetting = false;

  public ControlSlider() {
    mSlider.addChangeListener(event -> {
      if (!mSetting) userChanged(mSlider.getDoubleValue(),"action");
    });
  }

  public Object getObject() { return mSlider; }

  @Override
  protected void setValue(String property, Object value) {
    mSetting = true;
    switch (property) {
      case "variable" : mSlider.setDoubleValue(toDouble(value)); break;
      case "minimum" : mSlider.setDoubleMinimum(toDouble(value)); break;
      case "maximum" : mSlider.setDoubleMaximum(toDouble(value)); break;
      default : super.setValue(property,value);
    }
    mSetting = false;
  }
}
