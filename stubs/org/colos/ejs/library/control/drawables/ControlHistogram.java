/*
 * Stand-in for the simulation framework's histogram element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Histogram;

/**
 * A Histogram of filled bars of counts, in bins of binWidth.
 */
public class ControlHistogram extends ControlElement {
  private final Histogram mHistogram = new Histogram();

  public Object getObject() { return mHistogram; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "binWidth" : mHistogram.setBinWidth(toDouble(value)); break;
      case "visible" : mHistogram.setVisible(toBoolean(value)); break;
      case "measured" : mHistogram.setMeasured(toBoolean(value)); break;
      case "lineColor" : mHistogram.setLineColor(toColor(value.toString())); break;
      case "fillColor" : mHistogram.setFillColor(toColor(value.toString())); break;
      default : super.setValue(property,value);
    }
  }
}
