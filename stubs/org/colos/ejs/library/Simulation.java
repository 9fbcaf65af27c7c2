/*
 * Stand-in for the simulation framework's Simulation base class, written from what this program
 * calls. It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The run loop: a Swing timer on the event thread calls step() at the frames per second, and each
 * step runs the model a number of times, then updates the view.
 */
public abstract class Simulation {
  static private String sPathToLibrary = null;

  protected Model model = null;
  public VideoUtilClass videoUtil = null;
  public MoodleConnection eMersion = null;

  private View mView = null;
  private URL mCodebase = null;
  private boolean mUnderEjs = false;
  private boolean mAutoplay = false;
  private boolean mEnded = false;
  private boolean mPauseRequested = false;
  private int mStepsPerDisplay = 1;
  private LocaleItem mLocaleItem = LocaleItem.getLocaleItem("_default_");
  private final Timer mTimer = new Timer(40, e -> step());
  private final List<DescriptionPage> mDescriptionPages = new ArrayList<DescriptionPage>();

  static public void setPathToLibrary(String path) { sPathToLibrary = path; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { mView = view; }

  public void setCodebase(URL codebase) { mCodebase = codebase; }

  public void setUnderEjs(boolean underEjs) { mUnderEjs = underEjs; }

  public void setAutoplay(boolean autoplay) { mAutoplay = autoplay; }

  public void setFPS(int fps) { mTimer.setDelay(1000/Math.max(1,fps)); }

  public void setStepsPerDisplay(int steps) { mStepsPerDisplay = steps; }

  /** The arguments that concern the simulation are read by the model's start, so none is left here. */
  public void processArguments(String[] args) { }

  public void play() {
    if (!mEnded) mTimer.start();
  }

  public void pause() {
    mPauseRequested = true;
    mTimer.stop();
  }

  public boolean isPlaying() { return mTimer.isRunning(); }

  public boolean isPaused() { return !mTimer.isRunning(); }

  /** Runs the model steps of one display, ending at once when the model pauses itself. */
  public void step() {
    mPauseRequested = false;
    for (int i=0, n=Math.max(1,mStepsPerDisplay); i<n && !mPauseRequested; i++) {
      model._stepModel();
      model._updateModel();
    }
    mView.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    mView.reset();
    initialize();
    if (mAutoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    mView.update();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    mView.update();
  }

  /** Stops the run loop for good. */
  public void setEnded() {
    mEnded = true;
    mTimer.stop();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) {
      if (mView.getElement(name)!=null) ((Window) mView.getElement(name).getObject()).dispose();
    }
    for (DescriptionPage page : mDescriptionPages) {
      if (page.window!=null) page.window.dispose();
    }
  }

  public LauncherApplet initEmersion() { return model._getApplet(); }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  // --- Locale and description pages

  public LocaleItem getLocaleItem() { return mLocaleItem; }

  public void setLocaleItem(LocaleItem item, boolean updateDescription) {
    mLocaleItem = item;
    setViewLocale();
  }

  /** The subclass sets the view's texts for the locale; there is nothing more to set here. */
  protected void setViewLocale() { }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    mDescriptionPages.add(new DescriptionPage(name,width,height,visible));
  }

  /** Opens, beside the window that shows the main window's content, a window for each visible description page. */
  public void recreateDescriptionPanel() {
    for (DescriptionPage page : mDescriptionPages) {
      if (page.window!=null) page.window.dispose();
      page.window = null;
      HtmlPageInfo info = model._getHtmlPageInfo(page.name,mLocaleItem);
      URL url = info==null ? null : ResourceLoader.getResource(info.getFileName());
      if (!page.visible || url==null) continue;
      try {
        JEditorPane pane = new JEditorPane(url);
        pane.setEditable(false);
        page.window = new JFrame(info.getLabel());
        page.window.getContentPane().add(new JScrollPane(pane));
        page.window.setSize(page.width,page.height);
        Component main = getMainWindow()==null ? null : mView.getComponent(getMainWindow());
        Window mainWindow = main==null ? null : SwingUtilities.getWindowAncestor(main);
        if (mainWindow!=null) {
          int x = mainWindow.getX()-page.width;
          page.window.setLocation(x>=0 ? x : mainWindow.getX()+mainWindow.getWidth(), mainWindow.getY());
        }
        page.window.setVisible(true);
      }
      catch (java.io.IOException exc) {
        System.err.println("Description page not read: "+url+" ("+exc+")");
      }
    }
  }

  /** The window size and visibility asked for a description page, and its window once open. */
  static private class DescriptionPage {
    final String name;
    final int width, height;
    final boolean visible;
    JFrame window = null;

    DescriptionPage(String name, int width, int height, boolean visible) {
      this.name = name;
      this.width = width;
      this.height = height;
      this.visible = visible;
    }
  }
}
