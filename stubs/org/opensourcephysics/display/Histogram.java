/*
 * Stand-in for the framework's histogram: counts of appended values in bins of a width, drawn as
 * filled bars in a plotting panel. It is not the framework's code: the framework is served by no
 * registry here.
 */
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Map;
import java.util.TreeMap;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Bin i counts the values in [i*width, (i+1)*width). A value is binned when it is appended, so a
 * new width counts only the values appended after it.
 */
public class Histogram implements Drawable {
  private final TreeMap<Long,Integer> mCounts = new TreeMap<Long,Integer>();
  private double mBinWidth = 1;
  private boolean mVisible = true, mMeasured = true;
  private Color mLineColor = Color.BLACK, mFillColor = Color.BLUE;

  public void append(double value) {
    if (Double.isFinite(value)) mCounts.merge((long) Math.floor(value/mBinWidth),1,Integer::sum);
  }

  public void clear() { mCounts.clear(); }

  /** A width that is not positive is not taken. */
  public void setBinWidth(double width) { if (width>0) mBinWidth = width; }

  public void setVisible(boolean visible) { mVisible = visible; }

  public void setMeasured(boolean measured) { mMeasured = measured; }

  public void setLineColor(Color color) { mLineColor = color; }

  public void setFillColor(Color color) { mFillColor = color; }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!mVisible) return;
    for (Map.Entry<Long,Integer> bin : mCounts.entrySet()) {
      int left = (int) Math.round(panel.xToPix(bin.getKey()*mBinWidth));
      int right = (int) Math.round(panel.xToPix((bin.getKey()+1)*mBinWidth));
      int top = (int) Math.round(panel.yToPix(bin.getValue())), bottom = (int) Math.round(panel.yToPix(0));
      g.setColor(mFillColor);
      g.fillRect(left,top,right-left,bottom-top);
      g.setColor(mLineColor);
      g.drawRect(left,top,right-left,bottom-top);
    }
  }

  public double[] getMeasuredBounds() {
    if (!mVisible || !mMeasured || mCounts.isEmpty()) return null;
    return new double[] {mCounts.firstKey()*mBinWidth,(mCounts.lastKey()+1)*mBinWidth,0,java.util.Collections.max(mCounts.values())};
  }
}
