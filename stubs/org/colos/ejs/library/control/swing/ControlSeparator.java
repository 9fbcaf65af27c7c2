/*
 * Stand-in for the simulation framework's separator element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlSeparator extends ControlElement {
  private final JSeparator mSeparator = new JSeparator();

  public Object getObject() { return mSeparator; }

  @Override
  protected void setValue(String property, Object value) {
    if ("orientation".equals(property)) {
      mSeparator.setOrientation("VERTICAL".equalsIgnoreCase(value.toString()) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
    }
    else super.setValue(property,value);
  }
}
