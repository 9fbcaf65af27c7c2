/*
 * Stand-in for the framework's 2D polygon element: a line through points, drawn in a plotting
 * panel. It is not the framework's code: the framework is served by no registry here.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.Drawable;

/**
 * A line through points; a point that is not a finite number breaks the line.
 */
public class ElementPolygon implements Drawable {
  private double[] mX = new double[0], mY = new double[0];
  private boolean mVisible = true, mMeasured = true;
  private Color mColor = Color.BLACK;
  private float mWidth = 1;

  public void setData(double[] x, double[] y) { mX = x; mY = y; }

  public void setVisible(boolean visible) { mVisible = visible; }

  public void setMeasured(boolean measured) { mMeasured = measured; }

  public void setLineColor(Color color) { mColor = color; }

  public void setLineWidth(float width) { mWidth = width; }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!mVisible) return;
    Path2D.Double path = new Path2D.Double();
    boolean drawing = false;
    for (int i=0; i<mX.length; i++) {
      if (!Double.isFinite(mX[i]) || !Double.isFinite(mY[i])) { drawing = false; continue; }
      double x = panel.xToPix(mX[i]), y = panel.yToPix(mY[i]);
      if (drawing) path.lineTo(x,y);
      else path.moveTo(x,y);
      drawing = true;
    }
    g.setColor(mColor);
    g.setStroke(new BasicStroke(mWidth));
    g.draw(path);
    g.setStroke(new BasicStroke(1));
  }

  public double[] getMeasuredBounds() {
    if (!mVisible || !mMeasured) return null;
    double[] bounds = null;
    for (int i=0; i<mX.length; i++) {
      if (!Double.isFinite(mX[i]) || !Double.isFinite(mY[i])) continue;
      if (bounds==null) bounds = new double[] {mX[i],mX[i],mY[i],mY[i]};
      bounds[0] = Math.min(bounds[0],mX[i]);
      bounds[1] = Math.max(bounds[1],mX[i]);
      bounds[2] = Math.min(bounds[2],mY[i]);
      bounds[3] = Math.max(bounds[3],mY[i]);
    }
    return bounds;
  }
}
