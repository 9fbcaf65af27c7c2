/*
 * Stand-in for the framework's plotting panel: a plain renderer of axes with numbers, titles and
 * drawables, with no menus, zoom or data tools. It is not the framework's code: the framework is
 * served by no registry here.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.display.Drawable;

/**
 * A JPanel that draws its drawables over axes. An autoscaled axis spans what the measured
 * drawables hold; otherwise the x axis spans its minimum and maximum.
 */
public class PlottingPanel2D extends JPanel {
  static private final int LEFT = 55, RIGHT = 15, TOP = 25, BOTTOM = 40;

  private final List<Drawable> mDrawables = new ArrayList<Drawable>();
  private boolean mAutoscaleX = true, mAutoscaleY = true;
  private double mMinimumX = 0, mMaximumX = 1;
  private String mTitle = "", mTitleX = "";
  private Font mTitleFont = null;
  private double mXMin = 0, mXMax = 1, mYMin = 0, mYMax = 1;

  public PlottingPanel2D() {
    setPreferredSize(new Dimension(300,250));
    setBackground(Color.WHITE);
  }

  public void addDrawable(Drawable drawable) { mDrawables.add(drawable); repaint(); }

  public void setAutoscaleX(boolean autoscale) { mAutoscaleX = autoscale; repaint(); }

  public void setAutoscaleY(boolean autoscale) { mAutoscaleY = autoscale; repaint(); }

  public void setMinimumX(double minimum) { mMinimumX = minimum; repaint(); }

  public void setMaximumX(double maximum) { mMaximumX = maximum; repaint(); }

  public void setTitle(String title) { mTitle = title; repaint(); }

  public void setTitleX(String title) { mTitleX = title; repaint(); }

  public void setTitleFont(Font font) { mTitleFont = font; repaint(); }

  /** The x range of the last drawing. */
  public double getXMin() { return mXMin; }

  public double getXMax() { return mXMax; }

  public double xToPix(double x) { return LEFT+(x-mXMin)*(getWidth()-LEFT-RIGHT)/(mXMax-mXMin); }

  public double yToPix(double y) { return getHeight()-BOTTOM-(y-mYMin)*(getHeight()-TOP-BOTTOM)/(mYMax-mYMin); }

  private void scale() {
    double[] range = null;
    for (Drawable drawable : mDrawables) {
      double[] bounds = drawable.getMeasuredBounds();
      if (bounds==null) continue;
      if (range==null) range = bounds.clone();
      else range = new double[] {Math.min(range[0],bounds[0]),Math.max(range[1],bounds[1]),Math.min(range[2],bounds[2]),Math.max(range[3],bounds[3])};
    }
    if (!mAutoscaleX) { mXMin = mMinimumX; mXMax = mMaximumX; }
    else if (range!=null) { mXMin = range[0]; mXMax = range[1]; }
    if (mAutoscaleY && range!=null) {
      double margin = 0.05*(range[3]-range[2]);
      mYMin = range[2]-margin;
      mYMax = range[3]+margin;
    }
    if (!(mXMax>mXMin)) { mXMin -= 1; mXMax += 1; }
    if (!(mYMax>mYMin)) { mYMin -= 1; mYMax += 1; }
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    int width = getWidth()-LEFT-RIGHT, height = getHeight()-TOP-BOTTOM;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(LEFT,TOP,width,height);
    drawTicks(g,metrics,mXMin,mXMax,true);
    drawTicks(g,metrics,mYMin,mYMax,false);
    g.drawString(mTitleX,LEFT+(width-metrics.stringWidth(mTitleX))/2,getHeight()-5);
    if (mTitleFont!=null) g.setFont(mTitleFont);
    g.drawString(mTitle,LEFT+(width-g.getFontMetrics().stringWidth(mTitle))/2,TOP-7);
    g.clipRect(LEFT,TOP,width+1,height+1);
    for (Drawable drawable : mDrawables) drawable.draw(this,g);
    g.dispose();
  }

  /** Ticks with numbers at a round step, one about every 50 pixels and at most five. */
  private void drawTicks(Graphics2D g, FontMetrics metrics, double min, double max, boolean xAxis) {
    int pixels = xAxis ? getWidth()-LEFT-RIGHT : getHeight()-TOP-BOTTOM;
    double raw = (max-min)/Math.max(1,Math.min(5,pixels/50)), power = Math.pow(10,Math.floor(Math.log10(raw))), fraction = raw/power;
    double step = (fraction<1.5 ? 1 : fraction<3 ? 2 : fraction<7 ? 5 : 10)*power;
    DecimalFormat format = new DecimalFormat(step>=1 ? "0" : "0."+"#".repeat((int) Math.ceil(-Math.log10(step))));
    for (double value = Math.ceil(min/step)*step; value<=max+step*1e-6; value += step) {
      String label = format.format(Math.abs(value)<step*1e-6 ? 0 : value);
      if (xAxis) {
        int x = (int) Math.round(xToPix(value));
        g.drawLine(x,getHeight()-BOTTOM,x,getHeight()-BOTTOM-5);
        g.drawString(label,x-metrics.stringWidth(label)/2,getHeight()-BOTTOM+metrics.getAscent()+2);
      }
      else {
        int y = (int) Math.round(yToPix(value));
        g.drawLine(LEFT,y,LEFT+5,y);
        g.drawString(label,LEFT-metrics.stringWidth(label)-4,y+metrics.getAscent()/2-1);
      }
    }
  }
}
