/*
 * Stand-in for the framework's drawable: what a plotting panel draws. It is not the framework's
 * code: the framework is served by no registry here.
 */
package org.opensourcephysics.display;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public interface Drawable {
  void draw(PlottingPanel2D panel, Graphics2D g);

  /** {xmin, xmax, ymin, ymax} of what the panel's autoscale counts, or null for nothing. */
  double[] getMeasuredBounds();
}
