package TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.integration.LegendreGaussIntegrator;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for a 1D Monte Carlo estimate of the integral of Integrand over [xmin, xmax], by plain
 * sample mean and by importance sampling. Each step adds one trial per enabled method, NTrials
 * trials make one run, and the simulation pauses after NRuns runs.
 */
public class No2_1DImpSampAndSampleMean extends Model
{
// Classical variables
  public No2_1DImpSampAndSampleMeanSimulation _simulation = null;
  public No2_1DImpSampAndSampleMeanView _view = null;
  public No2_1DImpSampAndSampleMean _model = this;


// Static list of HTML files
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

// Public method that adds a HTML file to this Model
  public static void _addHtmlPageInfo(String name, String language, String label, String fileName) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(name);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(name,set);
    }
    // Pages with an unrecognised language are dropped, but their name still gets an empty set.
    LocaleItem localeItem = LocaleItem.getLocaleItem(language);
    if (localeItem!=null) {
      set.add(new HtmlPageInfo(localeItem,label,fileName));
    }
  }

// Public method that retrieves one of the HTML files of this Model
  public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem localeItem) {
    // An exact locale match takes priority. Otherwise the page marked as default is returned, or
    // null if no page is marked as default.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(name);
    if (set==null) {
      return null;
    }
    HtmlPageInfo defaultItem = null;
    for (HtmlPageInfo page : set) {
      if (page.getLocaleItem().isDefaultItem())
        defaultItem = page;
      if (page.getLocaleItem().equals(localeItem))
        return page;
    }
    return defaultItem;
  }

// Public method that retrieves one of the HTML files of this Model
    @Override
  public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem localeItem) {
    return _getHtmlPageClassInfo(name,localeItem);
  }

// Public method that returns the file name of the model of this Model
  public static String _getEjsModel() {
    return "/Honours Computational Physics/Topic 4 - Monte Carlo Integration/No2_1DImpSampAndSampleMean.ejs";
  }

// Public method that returns the directory name of the model of this Model
  public static String _getModelDirectory() {
    return "Honours Computational Physics/Topic 4 - Monte Carlo Integration/";
  }

// Public method that returns the preferred dimension of this Model
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(700,713);
  }

// Public method that returns a set of the files needed to run this Model
  public static Set<java.lang.String> _getEjsResources() {
    Set<java.lang.String> result = new HashSet<java.lang.String>();
    return result;
  }

// Public method that performs common initialization when running either as an application or an applet
  public static boolean _common_initialization(java.lang.String[] args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (args!=null) {
      for (int i=0;i<args.length;i++) {
        // The ++i consumes the next argument as the look-and-feel name, so the loop does not treat
        // that name as an option.
        if (args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
        else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    if (lookAndFeel!=null) {
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    }
    ResourceLoader.addSearchPath("Honours Computational Physics/Topic 4 - Monte Carlo Integration/");
    boolean foundPath2Lib = false;
    boolean inEJS = false;
    try { // allows the user to set launcher mode
      String launcherMode = java.lang.System.getProperty("org.osp.launcher");
      if ("true".equals(launcherMode)) {
        OSPRuntime.setLauncherMode(true);
      }
    } catch (Exception exc) {}
    try {
      if (java.lang.System.getProperty("osp_ejs")!=null) {
        inEJS = true;
        Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");
        foundPath2Lib = true;
      }
    } catch (Exception exc) {
      foundPath2Lib = false;
    }
    try {
      String sval = java.lang.System.getProperty("screen");
      if (sval!=null) EjsControl.setDefaultScreen(java.lang.Integer.parseInt(sval));
    } catch (Exception exc) {
    }
    if (!foundPath2Lib) { // running from source
      Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");
    }
// adds HTML pages
    _addHtmlPageInfo("Intro Page","_default_","Intro Page","./No2_1DImpSampAndSampleMean_Intro 1.html");
    return true;
  }

// This is the main method of the Model if you are running as an application
  public static void main(java.lang.String[] args) {
// Initialize
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      java.lang.System.exit(-1);
    }
// Create an instance of this Model
    new No2_1DImpSampAndSampleMean(args);
  }

// This is a public method applet mode
  public static javax.swing.JComponent getModelPane(java.lang.String[] args, javax.swing.JFrame controlling) {
// Initialize
    if (!_common_initialization(args)) {
      return null;
    }
// Create an instance of this Model
    No2_1DImpSampAndSampleMean _model = new No2_1DImpSampAndSampleMean("MainFrame",controlling,null,null,args,true);
    org.colos.ejs.library.View view = _model._getView();
    return (javax.swing.JComponent)view.getComponent("MainFrame");
  }

// Default constructor
  public No2_1DImpSampAndSampleMean() {
    this(null,null,null,null,null,false);
  }

// Constructor with arguments
  public No2_1DImpSampAndSampleMean(String[] args) {
    this(null,null,null,null,args,true);
  }

// Full constructor
  public No2_1DImpSampAndSampleMean(String name, java.awt.Frame parentFrame, java.net.URL _codebase, LauncherApplet applet, String[] args, boolean _continue)  {
    super();
    // Windows are kept hidden while the simulation and view are built, and become visible only
    // once construction is complete.
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = applet;
    java.text.NumberFormat formatter = java.text.NumberFormat.getInstance();
    if (formatter instanceof java.text.DecimalFormat && ((java.text.DecimalFormat)formatter).getDecimalFormatSymbols().getDecimalSeparator()!='.') {
      java.util.Locale.setDefault(java.util.Locale.Category.FORMAT,java.util.Locale.ROOT);
    }
    _simulation = new No2_1DImpSampAndSampleMeanSimulation(this,name,parentFrame,_codebase,_continue);
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }

// Public method that returns the model file name
    @Override
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

// Public method that returns a set of the files needed to run this Model
    @Override
  public Set<java.lang.String> _getClassEjsResources() {    return _getEjsResources();  }

// Public method that returns the model folder
    @Override
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

// Public method that returns a reference to the main view
    @Override
  public View _getView() {
    return _view;
  }

// Public method that returns a reference to the simulation
    @Override
  public Simulation _getSimulation() {
    return _simulation;
  }

// Public method that returns the default steps per display
    @Override
  public int _getPreferredStepsPerDisplay() {
    return spd;
  }

// Public method that resets the model
    @Override
  public void _resetModel() {
    isEnabled_initialization1 = true;
    isEnabled_evolution1 = true;
    isEnabled_constraints1 = true;
    Integrand = "Math.exp(-x*x)";
    xmin = 0.0;
    xmax = 5.0;
    Npoints = 10000;
    NRuns = 200;
    RunCounter = 0;
    NTrials = 100;
    TrialCounter = 0;
    CanRun = false;
    RunsInProgress = false;
    StatEntries = 0.0;
    DoSampleMean = true;
    DoImportanceSampling = false;
    ImportanceProb = "";
    ImportanceProbNormFlag = true;
    CheckNorm = true;
    TransformationFunction = "";
    ShowSampleMean = false;
    ShowImportanceSampling = false;
    Nbins = 40;
    // With the defaults this is (5-0)/40 = 0.125.
    xImpBinWidth = (xmax-xmin)/Nbins;
    IImpBinWidth = 0.1;
    xSampleMeanBinWidth = (xmax-xmin)/Nbins;
    ISampleMeanBinWidth = 0.1;
    ShowResults = false;
    ShowGaussians = false;
    SampleMeanGaussianNormalisation = 1.0;
    SampleMeanGaussianSigma = 0.1;
    SampleMeanGaussianAverage = 0.0;
    ImpGaussianNormalisation = 1.0;
    ImpGaussianSigma = 0.1;
    ImpGaussianAverage = 0.0;
    // Initialise calls clear() on all of these, so they must be created before the first
    // Initialise.
    xImportanceTrialStatistics = new DescriptiveStatistics();
    xSampleMeanTrialStatistics = new DescriptiveStatistics();
    ImportanceTrialStatistics = new DescriptiveStatistics();
    SampleMeanTrialStatistics = new DescriptiveStatistics();
    ImportanceRunStatistics = new DescriptiveStatistics();
    SampleMeanRunStatistics = new DescriptiveStatistics();
    ImportanceFoverPStatistics = new DescriptiveStatistics();
    SampleMeanFStatistics = new DescriptiveStatistics();
  }

// Public method that resets the Solvers of this model
  public void _initializeSolvers() {  }

// Public method that initializes the model
    @Override
  public void _initializeModel() {
    __shouldBreak = false;
    if (isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

// Public method that automatically resets the state of Solvers (if so desired) before running
    @Override
  public void _automaticResetSolvers() {
  }

// Public method that resets the state of Solvers
    @Override
  public void _resetSolvers() {
  }

// Public method that executes a step
    @Override
  public void _stepModel() {
    __shouldBreak = false;
    if (isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }

// Public method that updates the model
    @Override
  public void _updateModel() {
    __shouldBreak = false;
    if (isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

// Public method that frees memory taken up when the simulation leaves
    @Override
  public void _freeMemory() {
    // Marks the simulation as ended so that its running threads stop before the collection.
    getSimulation().setEnded(); // to finish all running threads
    java.lang.System.gc();
  }

// Model variables
  public java.lang.String Integrand = "Math.exp(-x*x)";
  public double xmin = 0.0;
  public double xmax = 5.0;
  public int Npoints = 10000;
  public int NRuns = 200;
  public int RunCounter = 0;
  public int NTrials = 100;
  public int TrialCounter = 0;
  public boolean CanRun = false;
  public boolean RunsInProgress = false;
  public double StatEntries = 0.0;
  public boolean DoSampleMean = true;
  public boolean DoImportanceSampling = false;
  public java.lang.String ImportanceProb = "";
  public double ImportanceProbNorm;
  public boolean ImportanceProbNormFlag = true;
  public boolean CheckNorm = true;
  public java.lang.String IntegrandOverImportance = "";
  public java.lang.String TransformationFunction = "";
  public int spd;
  public boolean ShowSampleMean = false;
  public boolean ShowImportanceSampling = false;
  public int Nbins = 40;
  public double xImpBinWidth = (xmax-xmin)/Nbins;
  public double IImpBinWidth = 0.1;
  public double xSampleMeanBinWidth = (xmax-xmin)/Nbins;
  public double ISampleMeanBinWidth = 0.1;
  public boolean ShowResults = false;
  public boolean ShowGaussians = false;
  public double SampleMeanGaussianNormalisation = 1.0;
  public double SampleMeanGaussianSigma = 0.1;
  public double SampleMeanGaussianAverage = 0.0;
  public double ImpGaussianNormalisation = 1.0;
  public double ImpGaussianSigma = 0.1;
  public double ImpGaussianAverage = 0.0;
  public DescriptiveStatistics xImportanceTrialStatistics;
  public DescriptiveStatistics xSampleMeanTrialStatistics;
  public DescriptiveStatistics ImportanceTrialStatistics;
  public DescriptiveStatistics SampleMeanTrialStatistics;
  public DescriptiveStatistics ImportanceRunStatistics;
  public DescriptiveStatistics SampleMeanRunStatistics;
  public DescriptiveStatistics ImportanceFoverPStatistics;
  public DescriptiveStatistics SampleMeanFStatistics;


// Private variables stating whether the following are enabled
  private boolean isEnabled_initialization1 = true;
  private boolean isEnabled_evolution1 = true;
  private boolean isEnabled_constraints1 = true;

// Static initialization
  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorUtil();
  }

// Public method to set whether a page is enabled
  public void _setPageEnabled(String name, boolean enabled) {
    // Each name is checked separately, and a name that matches none of them only prints a warning.
    boolean found = false;
    if ("Init Page".equals(name)) {
      found = true;
      isEnabled_initialization1 = enabled;
    }
    if ("Evol Page".equals(name)) {
      found = true;
      isEnabled_evolution1 = enabled;
    }
    if ("FixRel Page".equals(name)) {
      found = true;
      isEnabled_constraints1 = enabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }


// Initialization methods
  public void _initialization1()
  {
  Initialise();

  // P's norm must be known before the first step so that the constraints can decide CanRun.
  if (DoImportanceSampling){
  //Integrate the importance distribution before the run
  IntegrateImportanceProb();
  }
}


// Evolution methods
  public void _evolution1()
  {

  //Prepare run, initialise now if start button is pressed
  if(RunsInProgress==false){
  Initialise();
  // This must come after Initialise, which resets ShowResults to false.
  ShowResults=true;
  }

  RunsInProgress=true;

  if(DoImportanceSampling){
  double xRand=ImportanceSamplePoint();

  //Point for x distribution
  _view.xImportanceTrialHistogram.append(xRand);
  xImportanceTrialStatistics.addValue(xRand);


  double IntegrandValue=_view.IntegrandFunction.evaluate(xRand);
  double ImportanceProbValue=_view.ImportanceDistrFunction.evaluate(xRand);
  // Where P(x) is zero, this ratio is infinite or NaN, and that value is carried into every mean
  // and variance that follows.
  double fOverP = IntegrandValue/ImportanceProbValue;

  //Point for F/P distribution
  _view.ImportanceSampleTrace.addPoint(xRand, fOverP);
  ImportanceTrialStatistics.addValue(fOverP);
  ImportanceFoverPStatistics.addValue(fOverP);
  }

  if(DoSampleMean){
  double xRand=xmin+(xmax-xmin)*Math.random();

  //Point for x distribution
  _view.xSampleMeanTrialHistogram.append(xRand);
  xSampleMeanTrialStatistics.addValue(xRand);

  double IntegrandValue=_view.IntegrandFunction.evaluate(xRand);

  //Point for F(x) distribution
  _view.SampleMeanSampleTrace.addPoint(xRand, IntegrandValue);
  SampleMeanTrialStatistics.addValue(IntegrandValue);
  SampleMeanFStatistics.addValue(IntegrandValue);
  }

  TrialCounter++;

  if(TrialCounter==NTrials){

  if(DoImportanceSampling){
  // The importance estimate is the plain mean of f/P with no width factor. This holds only when P
  // integrates to 1 over [xmin, xmax], which is what CheckNorm guards.
  double IRunAverage=ImportanceTrialStatistics.getMean();
  //Pt for run average histogram
  ImportanceRunStatistics.addValue(IRunAverage);
  _view.ImportanceRunHistogram.append(IRunAverage);
  ImportanceTrialStatistics.clear();

  // RunCounter is not incremented until the end of this block, so the run with index NRuns-1 skips
  // the clear. With NRuns=200, the x values of run 199 stay displayed.
  if (RunCounter<(NRuns-1)){
  // Keep the x histogram of the last run for display
  _view.xImportanceTrialHistogram.clear();
  xImportanceTrialStatistics.clear();
  }
  }

  if(DoSampleMean){

  // The sample-mean estimate is the interval width times the mean of f. For exp(-x*x) on [0,5],
  // the mean of f is about 0.1772, which gives about 0.886.
  double IRunAverage=(xmax-xmin)*SampleMeanTrialStatistics.getMean();
  //Pt for run average histogram
  SampleMeanRunStatistics.addValue(IRunAverage);
  _view.SampleMeanRunHistogram.append(IRunAverage);
  SampleMeanTrialStatistics.clear();

  if (RunCounter<(NRuns-1)){
  // Keep the x histogram of the last run for display
  _view.xSampleMeanTrialHistogram.clear();
  xSampleMeanTrialStatistics.clear();
  }
  }

  TrialCounter=0;
  RunCounter++;
  }

  // RunsInProgress goes back to false here, so the next play wipes all statistics through
  // Initialise before drawing.
  if (RunCounter==NRuns){
  RunsInProgress=false;
  _pause();
  }


}


// Constraints methods
  public void _constraints1()
  {
  //Disallow run if required but have not normalised pdf
  if  (ImportanceProbNormFlag==false || DoImportanceSampling==false || CheckNorm==false){
  CanRun=true;
  }
  else{
  CanRun=false;
  }

  if  (DoImportanceSampling==false){
  ShowImportanceSampling=false;
  }

  if  (DoSampleMean==false){
  ShowSampleMean=false;
  }

  //At least one method must be selected
  if  (DoSampleMean==false && DoImportanceSampling==false){
  DoSampleMean=true;
  }


  // Both methods complete runs together, so either count can be used. StatEntries feeds the
  // standard-error fields of both methods.
  if (DoSampleMean){
  StatEntries=SampleMeanRunStatistics.getN();
  }

  else if(DoImportanceSampling){
  StatEntries=ImportanceRunStatistics.getN();
  }
  else{
  StatEntries=0;
  }

  //Display string of the integrand divided by the importance distribution
  IntegrandOverImportance=Integrand+"/("+ImportanceProb+")";


}


/**
 * This leaves the run and trial counters at zero and empties all statistics and histograms. It
 * does not touch P's normalisation, so callers that change P or the bounds also call
 * IntegrateImportanceProb.
 */
public void Initialise()
{


xImportanceTrialStatistics.clear();
ImportanceRunStatistics.clear();
xSampleMeanTrialStatistics.clear();
SampleMeanRunStatistics.clear();
ImportanceTrialStatistics.clear();
SampleMeanTrialStatistics.clear();
ImportanceFoverPStatistics.clear();
SampleMeanFStatistics.clear();

  _view.xImportanceTrialHistogram.clear();
  _view.ImportanceRunHistogram.clear();
  _view.xSampleMeanTrialHistogram.clear();
  _view.SampleMeanRunHistogram.clear();

  RunsInProgress=false;
  RunCounter=0;
  TrialCounter=0;
  ShowResults=false;

}

public double  Integrand(double x)
{

return _view.IntegrandFunction.evaluate(x);

}

public double ImportanceProb(double x)
{

return _view.ImportanceDistrFunction.evaluate(x);

}


private class IntegrandFunction implements UnivariateFunction {
      public double value(double x){

    return Integrand(x);

}}
private class ImportanceProbFunction implements UnivariateFunction {
      public double value(double x){

    return ImportanceProb(x);

}}








public void IntegrateImportanceProb()
{

No2_1DImpSampAndSampleMean.ImportanceProbFunction PfunctionToIntegrate = new No2_1DImpSampAndSampleMean.ImportanceProbFunction();
// This uses 5 Gauss points with relative and absolute accuracy of 0.001. The integrate call allows
// at most 1000 evaluations of P and throws if convergence needs more.
LegendreGaussIntegrator integratorp = new LegendreGaussIntegrator(5, 0.001, 0.001);
ImportanceProbNorm = integratorp.integrate(1000, PfunctionToIntegrate, xmin, xmax);

// ImportanceProbNormFlag is true when P is NOT normalised. A norm of 0.9995 is within 0.001 of 1
// and clears the flag, while 1.002 sets it.
if (Math.abs(ImportanceProbNorm-1)>0.001){
ImportanceProbNormFlag=true;
}
else{
ImportanceProbNormFlag=false;
}

}



public double ImportanceSamplePoint()
{
// Math.random is uniform in [0,1). TransformationFunction must be the inverse cumulative
// distribution of P for the returned x to follow P.
double yPX=Math.random();

// The transformation function maps a uniform random number to a value
// distributed according to the importance distribution P(x)
return _view.TransformationFunction.evaluate(yPX);
}

/**
 * DescriptiveStatistics keeps every added value, so a histogram can be rebuilt after a bin-width
 * change without redrawing any samples.
 */
public void RebinningImportanceRunHistogram(){
_view.ImportanceRunHistogram.clear();
for(int i=0; i<ImportanceRunStatistics.getN(); i++){
_view.ImportanceRunHistogram.append(ImportanceRunStatistics.getElement(i));
}
}

public void RebinningSampleMeanRunHistogram(){
_view.SampleMeanRunHistogram.clear();
for(int i=0; i<SampleMeanRunStatistics.getN(); i++){
_view.SampleMeanRunHistogram.append(SampleMeanRunStatistics.getElement(i));
}
}

public void RebinningXImportanceTrialHistogram(){
_view.xImportanceTrialHistogram.clear();
for(int i=0; i<xImportanceTrialStatistics.getN(); i++){
_view.xImportanceTrialHistogram.append(xImportanceTrialStatistics.getElement(i));
}
}

public void RebinningXSampleMeanTrialHistogram(){
_view.xSampleMeanTrialHistogram.clear();
for(int i=0; i<xSampleMeanTrialStatistics.getN(); i++){
_view.xSampleMeanTrialHistogram.append(xSampleMeanTrialStatistics.getElement(i));
}
}

// View actions and properties

  public boolean _method_for_IntegrandFunction_editable() {
    return !RunsInProgress;
  }

  public void _method_for_IntegrandFunction_action() {
    Initialise();
  }

  public boolean _method_for_MinXField_editable() {
    return !RunsInProgress;
  }

  public void _method_for_MinXField_action() {
    // The normalisation integral runs over [xmin, xmax], so changing a bound requires integrating
    // P again.
    if (DoImportanceSampling) {
      IntegrateImportanceProb();
    }
    Initialise();
  }

  public boolean _method_for_MaxXField_editable() {
    return !RunsInProgress;
  }

  public void _method_for_MaxXField_action() {
    if (DoImportanceSampling) {
      IntegrateImportanceProb();
    }
    Initialise();
  }

  public boolean _method_for_SampleMeanCheckBox_enabled() {
    return !RunsInProgress;
  }

  public void _method_for_SampleMeanCheckBox_action() {
    Initialise();
  }

  public boolean _method_for_ImportanceSamplingCheckBox_enabled() {
    return !RunsInProgress;
  }

  public void _method_for_ImportanceSamplingCheckBox_action() {
    Initialise();
  }

  public void _method_for_ImportanceSamplingCheckBox_actionon() {
    IntegrateImportanceProb();
  }

  public boolean _method_for_ImportanceDistrFunction_editable() {
    return !RunsInProgress;
  }

  public void _method_for_ImportanceDistrFunction_action() {
    IntegrateImportanceProb();
    Initialise();
  }

  public boolean _method_for_CheckNormRadioButton_enabled() {
    return !RunsInProgress;
  }

  public boolean _method_for_TransformationFunction_editable() {
    return !RunsInProgress;
  }

  public void _method_for_TransformationFunction_action() {
    Initialise();
  }

  public boolean _method_for_TrialsPanel_visible() {
    return !RunsInProgress;
  }

  public void _method_for_TrialsField_action() {
    Initialise();
  }

  public boolean _method_for_RunsPanel_visible() {
    return !RunsInProgress;
  }

  public void _method_for_RunsField_action() {
    Initialise();
  }

  public double _method_for_RunCounterField_variable() {
    // Converts the counter to a 1-based display value.
    return RunCounter+1;
  }

  public boolean _method_for_ImportanceNormalisationLabel_visible() {
    return !ImportanceProbNormFlag;
  }

  public void _method_for_StartPauseButton_actionOn() {
    _play();
  }

  public void _method_for_StartPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_StepButton_action() {
    _step();
  }

  public void _method_for_ResetButton_action() {
    // This recomputes P's norm for the reset bounds and then clears the accumulated statistics.
    _reset();
    if (DoImportanceSampling) {
      IntegrateImportanceProb();
    }
    Initialise();
  }

  public double _method_for_SpeedSlider_maximum() {
    // With NTrials=100, at most 50 trials are drawn per display, so a single run spans at least
    // two frames.
    return 0.5*NTrials;
  }

  public double _method_for_SampleMeanMeanField_variable() {
    return SampleMeanRunStatistics.getMean();
  }

  public double _method_for_SampleMeanErrorField_variable() {
    // This is the standard error of the mean of the run averages. A variance of 1e-4 over 200 runs
    // gives sqrt(5e-7), about 7.1e-4. With no runs yet, the result is NaN.
    return Math.sqrt(SampleMeanRunStatistics.getVariance()/StatEntries);
  }

  public double _method_for_SampleMeanVarianceField_variable() {
    // This is the variance of the individual f values, not of the run averages.
    return SampleMeanFStatistics.getVariance();
  }

  public void _method_for_SampleMeanSamplingxBinWidthField_action() {
    RebinningXSampleMeanTrialHistogram();
  }

  public void _method_for_SampleMeanSamplingIBinWidthField_action() {
    RebinningSampleMeanRunHistogram();
  }

  public double _method_for_ImportanceSamplingMeanField_variable() {
    return ImportanceRunStatistics.getMean();
  }

  public double _method_for_ImportanceSamplingErrorField_variable() {
    return Math.sqrt(ImportanceRunStatistics.getVariance()/StatEntries);
  }

  public double _method_for_ImportanceVarianceField_variable() {
    // This is the variance of the individual f/P values, which is the quantity importance sampling
    // is meant to reduce compared with the variance of f.
    return ImportanceFoverPStatistics.getVariance();
  }

  public void _method_for_ImportanceSamplingxBinWidthField_action() {
    RebinningXImportanceTrialHistogram();
  }

  public void _method_for_ImportanceSamplingIBinWidthField_action() {
    RebinningImportanceRunHistogram();
  }

}
