/*
 * Stand-in for the simulation framework's trace element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * An InteractiveTrace. It empties when the view resets and, with clearAtInput, when the user
 * changes an input.
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace mTrace = new InteractiveTrace();
  private boolean mClearAtInput = false;

  public Object getObject() { return mTrace; }

  @Override
  protected void reset() {
    super.reset();
    mTrace.clear();
  }

  @Override
  protected void clearAtInput() {
    if (mClearAtInput) mTrace.clear();
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "clearAtInput" : mClearAtInput = toBoolean(value); break;
      case "visible" : mTrace.setVisible(toBoolean(value)); break;
      case "measured" : mTrace.setMeasured(toBoolean(value)); break;
      case "style" : mTrace.setPost("POST".equalsIgnoreCase(value.toString())); break;
      case "color" : mTrace.setColor(toColor(value.toString())); break;
      case "markersize" : mTrace.setMarkerSize((int) toDouble(value)); break;
      default : super.setValue(property,value);
    }
  }
}
