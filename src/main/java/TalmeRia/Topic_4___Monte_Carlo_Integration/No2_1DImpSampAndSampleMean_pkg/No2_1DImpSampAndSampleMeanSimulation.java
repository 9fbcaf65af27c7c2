/*
 * Builds and drives the simulation for a one-dimensional Monte Carlo integration demo that
 * compares sample-mean integration with importance sampling, linking a model to its generated
 * view. The constructor wires model, simulation and view to each other, sets the frame rate and
 * steps per display, resets, and applies locale-dependent texts. step re-reads the model's
 * preferred steps per display before each step. setViewLocale sets the captions, sizes and number
 * formats of the named view elements in both frames, the main frame and the histogram frame.
 * initEmersion opens a Moodle connection only when the launching applet supplies every required
 * parameter.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Glue class between the model and the view; the Simulation base class does the timing, stepping
 * and window handling, and this subclass only feeds it the settings and names that belong to this
 * model.
 */
class No2_1DImpSampAndSampleMeanSimulation extends Simulation {

	/**
	 * Order matters here: the model must point back at this simulation and the view must exist and
	 * be registered before reset runs. Afterwards, setting the locale relies on the view already
	 * being in place.
	 */
	public No2_1DImpSampAndSampleMeanSimulation(No2_1DImpSampAndSampleMean _model, String _xmlName, Frame _frame, URL _codebase, boolean _haveXML) {
		videoUtil = new VideoUtilClass();               
		try {
			// The view can behave differently when run inside the authoring tool, which is
			// detected by the system property osp_ejs being exactly the string "true"; any other
			// value or a missing property gives false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) {
			// If reading the system property throws, the simulation falls back to standalone mode
			// instead of failing to construct.
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// Back reference so that model code can reach this simulation; it is set before the view
		// is built, which receives this simulation as its first argument.
		_model._simulation = this;
		// The new view is kept both in mMainView, for setViewLocale, and in the model's _view
		// field, then handed to the base class on the next line, so all three share one view
		// instance.
		mMainView = _model._view = new No2_1DImpSampAndSampleMeanView(this,_xmlName, _frame);
		setView(_model._view);
		// Only when running as an applet is the main frame taken over by the applet; the name
		// "MainFrame" must match the window name used in getWindowsList and getMainWindow.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "MainFrame");
		// Target refresh rate of 25 frames per second, so one display frame is due every 40 ms.
		setFPS(25);
		// Initial value only; step refreshes it from the model each time, so later changes in the
		// model still take effect.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches call reset once and leave autoplay off, so the simulation never starts
		// running by itself. Only the order of the two calls depends on whether an XML description
		// is present.
		if (_haveXML) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Registers the introductory description page with the given width and height, and the
		// panel is rebuilt right after so that it shows the new page.
		addDescriptionPage("Intro Page", 647, 300, true);
		recreateDescriptionPanel();

		// A locale passed as the applet parameter "locale" takes priority. Otherwise the
		// simulation's current locale item is reapplied, which still triggers setViewLocale-driven
		// text setup through the base class.
		if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null))
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else setLocaleItem(getLocaleItem(), false);
	}
	
	/**
	 * Typed reference to the generated view, needed because setViewLocale looks up elements by
	 * name on this concrete view.
	 */
	private No2_1DImpSampAndSampleMeanView mMainView;

	/**
	 * Before every step the steps-per-display count is refreshed from the model. For example, if
	 * the model now prefers 10, the base step runs with 10 model steps per redraw.
	 */
	public void step() {
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());
		super.step();
	}

	/**
	 * Names every window this simulation owns, in the order listed; the two names must match
	 * element names in the view, as used again in setViewLocale.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("MainFrame"); list.add("HistogramFrame");
		return list;
	}

	/**
	 * The main frame is the one captured for applets in the constructor and titled first in
	 * setViewLocale.
	 */
	public String getMainWindow() { return "MainFrame"; }
	
	
// ====================================================
// Sets the texts, sizes and formats of the view elements according to the Locale
// ====================================================
	protected void setViewLocale() {
		// Size strings are "width,height" in pixels, here 700 wide and 690 high.
		mMainView.getConfigurableElement("MainFrame").setProperty("title", "1D Importance Sampling & Sample Mean Integration - Main Frame").setProperty("size", "700,690");
		// Lines that only fetch an element set nothing; their result is discarded, so a renamed or
		// removed element only matters where a property is actually set.
		mMainView.getConfigurableElement("InputPanel");
		mMainView.getConfigurableElement("IntegrandPropertiesPanel");
		mMainView.getConfigurableElement("IntegrandFunctionPanel");
		mMainView.getConfigurableElement("IntegrandLabel").setProperty("text", "Integrand : ");
		mMainView.getConfigurableElement("IntegrandNameLabel").setProperty("text", " f(x) =  ");
		mMainView.getConfigurableElement("IntegrandFunction");
		mMainView.getConfigurableElement("XRangeInputPanel");
		mMainView.getConfigurableElement("MinXLabel").setProperty("text", "  with x in the interval  [ ");
		mMainView.getConfigurableElement("MinXField");
		mMainView.getConfigurableElement("MaxXLabel").setProperty("text", " , ");
		mMainView.getConfigurableElement("MaxXField");
		mMainView.getConfigurableElement("XRangeLabel").setProperty("text", " ]");
		mMainView.getConfigurableElement("SelectionPanel");
		mMainView.getConfigurableElement("SelectionLabel").setProperty("text", "Perform MC Integration by");
		mMainView.getConfigurableElement("SampleMeanCheckBox").setProperty("text", " Sample Mean");
		mMainView.getConfigurableElement("ImportanceSamplingCheckBox").setProperty("text", " Importance Sampling");
		mMainView.getConfigurableElement("PlotsPanel");
		mMainView.getConfigurableElement("TitlePanel");
		mMainView.getConfigurableElement("fLabel").setProperty("text", "f(x)");
		mMainView.getConfigurableElement("pLabel").setProperty("text", " p(x) ");
		mMainView.getConfigurableElement("f_pLabel").setProperty("text", "f(x)/p(x)");
		mMainView.getConfigurableElement("PlottingPanel").setProperty("menuName", "Function Plotting Panel").setProperty("titleX", "x");
		mMainView.getConfigurableElement("IntegrandCurve");
		mMainView.getConfigurableElement("ImportanceCurve");
		mMainView.getConfigurableElement("fOverpCurve");
		mMainView.getConfigurableElement("ImportanceSampleTrace").setProperty("menuName", "Importance Sampling Step");
		mMainView.getConfigurableElement("SampleMeanSampleTrace").setProperty("menuName", "Sample Mean Step");
		mMainView.getConfigurableElement("ShowSamplingSelectionPanel");
		mMainView.getConfigurableElement("DisplayLabel").setProperty("text", "Display: ");
		mMainView.getConfigurableElement("ShowSampleMean").setProperty("text", "Sample Mean Steps");
		mMainView.getConfigurableElement("ShowImportanceSample").setProperty("text", "Importance Sampling Steps");
		mMainView.getConfigurableElement("ImportancePanel");
		// A zero in a size string leaves that dimension unspecified here, so only the height of 20
		// is given.
		mMainView.getConfigurableElement("ImportanceSamplingLabelPanel").setProperty("size", "0,20");
		mMainView.getConfigurableElement("ImportanceSamplingLabel").setProperty("text", "Importance Sampling Input:");
		mMainView.getConfigurableElement("ImportanceFunctionPanel").setProperty("size", "0,90");
		mMainView.getConfigurableElement("ImportanceFunctionInstructionPanel");
		mMainView.getConfigurableElement("ImportanceLabel").setProperty("text", "Enter an easily sampled distribution matching f(x)'s main features:");
		mMainView.getConfigurableElement("ImportanceFunctionInputPanel");
		mMainView.getConfigurableElement("ImportanceNameLabel").setProperty("text", " p(x) = ");
		mMainView.getConfigurableElement("ImportanceDistrFunction");
		mMainView.getConfigurableElement("SpacerPanel").setProperty("size", "30,10");
		mMainView.getConfigurableElement("CheckNormRadioButton").setProperty("text", " Require Normalisation");
		mMainView.getConfigurableElement("TransformationFunctionPanel").setProperty("size", "0,95");
		mMainView.getConfigurableElement("TransformationFunctionInstructionPanel");
		mMainView.getConfigurableElement("TransformLabel").setProperty("text", "Enter transformation law for p(x) from uniform y in [0,1):");
		mMainView.getConfigurableElement("TransformationFunctionInputPanel");
		mMainView.getConfigurableElement("TransformNameLabel").setProperty("text", " x(y) = ");
		mMainView.getConfigurableElement("TransformationFunction");
		mMainView.getConfigurableElement("StartPanel").setProperty("size", "730,190");
		mMainView.getConfigurableElement("ParameterPanel");
		mMainView.getConfigurableElement("TrialsPanel");
		mMainView.getConfigurableElement("TrialsLabel").setProperty("text", "Trials per Run: ");
		// The "###" pattern shows whole numbers without a decimal part, so the trials count
		// appears as an integer.
		mMainView.getConfigurableElement("TrialsField").setProperty("format", "###");
		mMainView.getConfigurableElement("RunsPanel");
		mMainView.getConfigurableElement("RunsLabel").setProperty("text", "Number of Runs: ");
		mMainView.getConfigurableElement("RunsField").setProperty("format", "###");
		mMainView.getConfigurableElement("ProgressPanel");
		mMainView.getConfigurableElement("TrialsCompletedLabel").setProperty("text", "Trials Completed: ");
		// Two properties are chained on one lookup: a two-digit number format for the progress
		// value and a 120 by 20 size.
		mMainView.getConfigurableElement("TrialsCompletedBar").setProperty("format", "##").setProperty("size", "120,20");
		mMainView.getConfigurableElement("CurrentLabel").setProperty("text", " in Run ");
		mMainView.getConfigurableElement("RunCounterField").setProperty("format", "##");
		mMainView.getConfigurableElement("OfLabel").setProperty("text", " of ");
		mMainView.getConfigurableElement("TotalRunsField").setProperty("format", "###");
		mMainView.getConfigurableElement("ImportanceNormWarningPanel");
		mMainView.getConfigurableElement("ImportanceNormalisationWarning").setProperty("text", "Caution: p(x) not normalised! Normalisation = ");
		mMainView.getConfigurableElement("ImportanceProbNormField");
		mMainView.getConfigurableElement("ImportanceNormalisationLabel").setProperty("text", "Well done: p(x) suitably normalised!");
		mMainView.getConfigurableElement("ButtonPanel");
		// A toggle button with two captions: "Play" when the textOn state applies and "Pause" when
		// the textOff state applies. It shares the 90 by 40 size with the Step and Reset buttons.
		mMainView.getConfigurableElement("StartPauseButton").setProperty("size", "90,40").setProperty("textOn", "Play").setProperty("textOff", "Pause");
		mMainView.getConfigurableElement("StepButton").setProperty("text", "Step").setProperty("size", "90,40");
		mMainView.getConfigurableElement("ResetButton").setProperty("text", "Reset").setProperty("size", "90,40");
		mMainView.getConfigurableElement("SpeedPanel");
		mMainView.getConfigurableElement("SpeedLabel").setProperty("text", "Simulation Speed Control:");
		mMainView.getConfigurableElement("SpeedSlider");
		mMainView.getConfigurableElement("HistogramFrame").setProperty("title", "1D Importance Sampling & Sample Mean Integration - Histogram Frame").setProperty("size", "934,514");
		mMainView.getConfigurableElement("NRunsPanel");
		mMainView.getConfigurableElement("ResultsLabel").setProperty("text", "Results After ");
		mMainView.getConfigurableElement("StatEntriesField").setProperty("format", "#####");
		mMainView.getConfigurableElement("StatEntriesLabel").setProperty("text", " Runs:");
		mMainView.getConfigurableElement("HistogramContainerPanel");
		mMainView.getConfigurableElement("LeftContainerPanel").setProperty("size", "420,0");
		mMainView.getConfigurableElement("SampleMeanResultsPanel");
		mMainView.getConfigurableElement("SampleMeanTopRowContainer");
		mMainView.getConfigurableElement("SampleMeanLabel").setProperty("text", "Sample Mean Method");
		mMainView.getConfigurableElement("SampleMeanSecondRowContainer");
		mMainView.getConfigurableElement("SampleMeanResultLabel").setProperty("text", "Integral = ");
		// Result fields use six decimal places, so an integral of 0.3333333 shows as 0.333333; the
		// Gaussian parameter fields further down use five.
		mMainView.getConfigurableElement("SampleMeanMeanField").setProperty("format", "##.######");
		mMainView.getConfigurableElement("SampleMeanErrorLabel").setProperty("text", " +/- ");
		mMainView.getConfigurableElement("SampleMeanErrorField").setProperty("format", "##.######");
		mMainView.getConfigurableElement("SampleMeanThirdRowContainer");
		mMainView.getConfigurableElement("SampleMeanVarianceLabel").setProperty("text", "var(f) = ");
		mMainView.getConfigurableElement("SampleMeanVarianceField").setProperty("format", "##.######");
		mMainView.getConfigurableElement("SampleMeanContainerPanel");
		mMainView.getConfigurableElement("SampleMeanPlotContainerPanel");
		mMainView.getConfigurableElement("xSamplePanel");
		mMainView.getConfigurableElement("xSampleMeanHistogramPlottingPanel").setProperty("menuName", "Sample Mean x Histogram Plotting Panel").setProperty("title", "Sampling in Latest Run").setProperty("titleX", "x");
		mMainView.getConfigurableElement("xSampleMeanTrialHistogram");
		mMainView.getConfigurableElement("SampleMeanxBinPanel");
		mMainView.getConfigurableElement("SampleMeanSamplingxBinWidthLabel").setProperty("text", "Bin Width: ");
		mMainView.getConfigurableElement("SampleMeanSamplingxBinWidthField");
		mMainView.getConfigurableElement("intSamplePanel");
		mMainView.getConfigurableElement("SampleMeanRunHistogramPlottingPanel").setProperty("menuName", "Sample Mean Run Histogram Plotting Panel").setProperty("title", "Run Results").setProperty("titleX", "Integral");
		mMainView.getConfigurableElement("SampleMeanRunHistogram");
		mMainView.getConfigurableElement("SampleMeanGaussianAnalyticCurve");
		mMainView.getConfigurableElement("SampleMeanIBinPanel");
		mMainView.getConfigurableElement("SampleMeanSamplingIBinWidthLabel").setProperty("text", "Bin Width: ");
		mMainView.getConfigurableElement("SampleMeanSamplingIBinWidthField");
		mMainView.getConfigurableElement("SampleMeanGaussianParameterPanel");
		mMainView.getConfigurableElement("SampleMeanNormLabel").setProperty("text", "A: ");
		mMainView.getConfigurableElement("SampleMeanNormField").setProperty("format", "#.#####");
		// The dollar-delimited backslash sequence is left as written in the label text, so the
		// Greek letter symbols are rendered by the label when it draws.
		mMainView.getConfigurableElement("SampleMeanSigmaLabel").setProperty("text", "$\\sigma$: ");
		mMainView.getConfigurableElement("SampleMeanSigmaField").setProperty("format", "#.#####");
		mMainView.getConfigurableElement("SampleMeanAverageLabel").setProperty("text", "$\\mu$: ");
		mMainView.getConfigurableElement("SampleMeanAverageField").setProperty("format", "#.#####");
		mMainView.getConfigurableElement("Separator");
		mMainView.getConfigurableElement("RightContainerPanel").setProperty("size", "420,0");
		mMainView.getConfigurableElement("ImportanceResultsPanel");
		mMainView.getConfigurableElement("ImportanceTopRowContainer");
		mMainView.getConfigurableElement("ImportanceSamplingTitleLabel").setProperty("text", "Importance Sampling Method");
		mMainView.getConfigurableElement("ImportanceSecondRowContainer");
		mMainView.getConfigurableElement("ImportanceSamplingResultLabel").setProperty("text", "Integral = ");
		mMainView.getConfigurableElement("ImportanceSamplingMeanField").setProperty("format", "##.######");
		mMainView.getConfigurableElement("ImportanceSamplingErrorLabel").setProperty("text", " +/- ");
		mMainView.getConfigurableElement("ImportanceSamplingErrorField").setProperty("format", "##.######");
		mMainView.getConfigurableElement("ImportanceThirdRowContainer");
		mMainView.getConfigurableElement("ImportanceVarianceLabel").setProperty("text", "var(f/p) = ");
		mMainView.getConfigurableElement("ImportanceVarianceField").setProperty("format", "##.######");
		mMainView.getConfigurableElement("ImportanceContainerPanel");
		mMainView.getConfigurableElement("ImportancePlotContainerPanel");
		mMainView.getConfigurableElement("xImportancePanel");
		mMainView.getConfigurableElement("xImportanceHistogramPlottingPanel").setProperty("menuName", "Importance Sampling x Histogram Plotting Panel").setProperty("title", "Sampling in Latest Run").setProperty("titleX", "x");
		mMainView.getConfigurableElement("xImportanceTrialHistogram");
		mMainView.getConfigurableElement("ImportancexBinPanel");
		mMainView.getConfigurableElement("ImportanceSamplingxBinWidthLabel").setProperty("text", "Bin Width: ");
		mMainView.getConfigurableElement("ImportanceSamplingxBinWidthField");
		mMainView.getConfigurableElement("intImportancePanel");
		mMainView.getConfigurableElement("ImportanceRunHistogramPlottingPanel").setProperty("menuName", "Importance Run Histogram Plotting Panel").setProperty("title", "Run Results").setProperty("titleX", "Integral");
		mMainView.getConfigurableElement("ImportanceRunHistogram");
		mMainView.getConfigurableElement("ImportanceGaussianAnalyticCurve");
		mMainView.getConfigurableElement("ImportanceIBinPanel");
		mMainView.getConfigurableElement("ImportanceSamplingIBinWidthLabel").setProperty("text", "Bin Width: ");
		mMainView.getConfigurableElement("ImportanceSamplingIBinWidthField");
		mMainView.getConfigurableElement("ImportanceGaussianParameterPanel");
		mMainView.getConfigurableElement("ImportanceNormLabel").setProperty("text", "A: ");
		mMainView.getConfigurableElement("ImportanceNormField").setProperty("format", "#.#####");
		mMainView.getConfigurableElement("ImportanceSigmaLabel").setProperty("text", "$\\sigma$: ");
		mMainView.getConfigurableElement("ImportanceSigmaField").setProperty("format", "#.#####");
		mMainView.getConfigurableElement("ImportanceAverageLabel").setProperty("text", "$\\mu$: ");
		mMainView.getConfigurableElement("ImportanceAverageField").setProperty("format", "#.#####");
		mMainView.getConfigurableElement("GaussianFitPanel");
		mMainView.getConfigurableElement("GaussianSelectionPanel");
		mMainView.getConfigurableElement("ShowGaussiansRadioButton").setProperty("text", " Match Gaussians to Integral Run Results:");
		mMainView.getConfigurableElement("FormulaPanel");
		// Caption for the Gaussian matched to the run histograms, using the same A, sigma and mu
		// symbols as the parameter fields in both result columns.
		mMainView.getConfigurableElement("GaussianLabel").setProperty("text", "A /(sqrt(2$\\pi$)$\\sigma$) * exp[-(I - $\\mu$)^2/(2$\\sigma$^2)]");
	// The base class is called only after every element has its texts and formats, so its own
	// locale handling comes last.
	super.setViewLocale();
	}
	
    /**
     * Extends the base set-up of the launching applet, which may return null, for example when no
     * applet is involved.
     */
    public LauncherApplet initEmersion(){
		LauncherApplet applet = super.initEmersion();
    	// A Moodle connection needs all six applet parameters at once: upload file, app id, user
    	// id, context id, language and username. If any is missing, or there is no applet,
    	// eMersion is not assigned here.
    	if(applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null && applet.getParameter("language")!=null && applet.getParameter("username")!=null){
			// The connection gets both the applet, for its parameters, and this simulation; the
			// applet is returned unchanged either way.
			eMersion = new MoodleConnection(applet, this);
		}
    	return applet;
    }

}
