/*
 * Stand-in for the simulation framework's plotting panel element, written from what this program
 * calls. It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A PlottingPanel2D holding the drawables of its child elements; it repaints at every update.
 */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D mPanel = new PlottingPanel2D();

  public Object getObject() { return mPanel; }

  @Override
  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Drawable) mPanel.addDrawable((Drawable) child.getObject());
    else super.addChild(child);
  }

  @Override
  protected void bindingsRefreshed() { mPanel.repaint(); }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "autoscaleX" : mPanel.setAutoscaleX(toBoolean(value)); break;
      case "autoscaleY" : mPanel.setAutoscaleY(toBoolean(value)); break;
      case "minimumX" : mPanel.setMinimumX(toDouble(value)); break;
      case "maximumX" : mPanel.setMaximumX(toDouble(value)); break;
      case "title" : mPanel.setTitle(value.toString()); break;
      case "titleX" : mPanel.setTitleX(value.toString()); break;
      case "titleFont" : mPanel.setTitleFont(toFont(value.toString())); break;
      default : super.setValue(property,value);
    }
  }
}
