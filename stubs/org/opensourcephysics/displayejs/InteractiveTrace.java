/*
 * Stand-in for the framework's trace: points added one by one, drawn in a plotting panel. It is
 * not the framework's code: the framework is served by no registry here.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Points drawn as square markers; in the POST style each marker stands on a line from 0.
 */
public class InteractiveTrace implements Drawable {
  private final List<double[]> mPoints = new ArrayList<double[]>();
  private boolean mVisible = true, mMeasured = true, mPost = false;
  private Color mColor = Color.BLACK;
  private int mMarkerSize = 4;

  public void addPoint(double x, double y) { mPoints.add(new double[] {x,y}); }

  public void clear() { mPoints.clear(); }

  public void setVisible(boolean visible) { mVisible = visible; }

  public void setMeasured(boolean measured) { mMeasured = measured; }

  public void setPost(boolean post) { mPost = post; }

  public void setColor(Color color) { mColor = color; }

  public void setMarkerSize(int size) { mMarkerSize = size; }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!mVisible) return;
    g.setColor(mColor);
    int zero = (int) Math.round(panel.yToPix(0));
    for (double[] point : mPoints) {
      if (!Double.isFinite(point[0]) || !Double.isFinite(point[1])) continue;
      int x = (int) Math.round(panel.xToPix(point[0])), y = (int) Math.round(panel.yToPix(point[1]));
      if (mPost) g.drawLine(x,zero,x,y);
      g.fillRect(x-mMarkerSize/2,y-mMarkerSize/2,mMarkerSize,mMarkerSize);
    }
  }

  public double[] getMeasuredBounds() {
    if (!mVisible || !mMeasured || mPoints.isEmpty()) return null;
    double[] bounds = {Double.MAX_VALUE,-Double.MAX_VALUE,Double.MAX_VALUE,-Double.MAX_VALUE};
    for (double[] point : mPoints) {
      bounds[0] = Math.min(bounds[0],point[0]);
      bounds[1] = Math.max(bounds[1],point[0]);
      bounds[2] = Math.min(bounds[2],point[1]);
      bounds[3] = Math.max(bounds[3],point[1]);
    }
    return bounds;
  }
}
