/*
 * Starts the simulation as an applet: it adds resource search paths and the intro page, builds the
 * model, keeps its simulation and view, and passes reset, initialize and stop on to the model.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class No2_1DImpSampAndSampleMeanApplet extends LauncherApplet {

  static { // set defaults
    // The static block sets these two flags once, when the class loads, before any model is built.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool     = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/Honours Computational Physics/Topic 4 - Monte Carlo Integration/");
    ResourceLoader.addSearchPath(getCodeBase()+"Honours Computational Physics/Topic 4 - Monte Carlo Integration/");
    ResourceLoader.addSearchPath("Honours Computational Physics/Topic 4 - Monte Carlo Integration/");
    No2_1DImpSampAndSampleMean._addHtmlPageInfo("Intro Page","_default_","Intro Page","./No2_1DImpSampAndSampleMean_Intro 1.html");
    // With a parent frame the model is built as "MainFrame" inside that frame; otherwise its name
    // and frame are null.
    if (getParentFrame()!=null) { // Im not in a browser
      _model = new No2_1DImpSampAndSampleMean("MainFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new No2_1DImpSampAndSampleMean(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Called only after both branches have set _simulation and _view.
    _simulation.initEmersion();
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    _model.getSimulation().onExit();
  }

}
