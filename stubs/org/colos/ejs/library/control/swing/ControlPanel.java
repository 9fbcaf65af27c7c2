/*
 * Stand-in for the simulation framework's panel element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel holding other elements in its layout.
 */
public class ControlPanel extends ControlElement {
  private final SizedPanel mPanel = new SizedPanel();

  public Object getObject() { return mPanel; }

  @Override
  protected Container getContainer() { return mPanel; }

  @Override
  protected void setValue(String property, Object value) {
    if ("size".equals(property)) {
      int[] size = toInts(value.toString());
      mPanel.mWidth = size[0];
      mPanel.mHeight = size[1];
      revalidate();
    }
    else super.setValue(property,value);
  }

  /** A panel whose size may be fixed on one side: a side given as 0 keeps its natural size. */
  static class SizedPanel extends JPanel {
    int mWidth = 0, mHeight = 0;

    SizedPanel() { super(new FlowLayout()); }

    private Dimension fixed(Dimension size) {
      return new Dimension(mWidth>0 ? mWidth : size.width,mHeight>0 ? mHeight : size.height);
    }

    @Override
    public Dimension getPreferredSize() { return fixed(super.getPreferredSize()); }

    @Override
    public Dimension getMaximumSize() { return fixed(super.getMaximumSize()); }

    @Override
    public Dimension getMinimumSize() { return fixed(super.getMinimumSize()); }
  }
}
