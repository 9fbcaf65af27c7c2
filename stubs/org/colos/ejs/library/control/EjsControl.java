/*
 * Stand-in for the simulation framework's view control, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;

/**
 * A view: a table of view variables, the elements bound to them, and the objects that action
 * strings call. The subclass copies the model's variables into the table (propagateValues) and
 * back into the model (read).
 */
public abstract class EjsControl {
  static private int sDefaultScreen = 0;

  private final String mViewName;
  private final Map<String,Object> mTable = new HashMap<String,Object>();
  private final Map<String,Object> mTargets = new HashMap<String,Object>();
  private final Map<String,Method> mMethods = new HashMap<String,Method>();
  private final Set<String> mListeners = new HashSet<String>();
  private final Map<String,ControlElement> mElements = new LinkedHashMap<String,ControlElement>();
  private boolean mUpdateSimulation = true;
  private URL mUserCodebase = null;

  /**
   * @param viewName a window of this name opens no window of its own: another program takes its content
   */
  public EjsControl(Simulation simulation, String viewName, Frame frame) {
    mViewName = viewName;
    addTarget("_simulation",simulation);
  }

  static public void setDefaultScreen(int screen) { sDefaultScreen = screen; }

  public void setUserCodebase(URL codebase) { mUserCodebase = codebase; }

  /** The table starts empty and is filled by the first update: there is nothing more to prepare. */
  public void initialize() { }

  /** The stand-in's elements have no menus. */
  public void addElementsMenuEntries() { }

  public void addTarget(String name, Object target) { mTargets.put(name,target); }

  /** User changes to this variable are read back into the model. */
  public void addListener(String name) { mListeners.add(name); }

  public void setUpdateSimulation(boolean update) { mUpdateSimulation = update; }

  public abstract void propagateValues();

  public abstract void read(String name);

  public abstract void blockVariable(String name);

  // --- The table of view variables

  public void setValue(String name, boolean value) { mTable.put(name,value); }

  public void setValue(String name, int value) { mTable.put(name,value); }

  public void setValue(String name, double value) { mTable.put(name,value); }

  public void setValue(String name, String value) { mTable.put(name,value); }

  public boolean getBoolean(String name) { return (Boolean) mTable.get(name); }

  public int getInt(String name) { return ((Number) mTable.get(name)).intValue(); }

  public double getDouble(String name) { return ((Number) mTable.get(name)).doubleValue(); }

  public String getString(String name) { return String.valueOf(mTable.get(name)); }

  boolean hasVariable(String name) { return mTable.containsKey(name); }

  Object getValue(String name) { return mTable.get(name); }

  /** The numeric view variables, for expressions that name them. */
  public Map<String,Double> getNumericValues() {
    Map<String,Double> values = new HashMap<String,Double>();
    for (Map.Entry<String,Object> entry : mTable.entrySet()) {
      if (entry.getValue() instanceof Number) values.put(entry.getKey(),((Number) entry.getValue()).doubleValue());
    }
    return values;
  }

  // --- Elements

  public ControlElement addElement(ControlElement element, String name) {
    element.myGroup = this;
    element.myName = name;
    mElements.put(name,element);
    return element;
  }

  public ControlElement getElement(String name) { return mElements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  /** The Swing component of an element; for a window, the component that holds its content. */
  public Component getComponent(String name) {
    ControlElement element = getElement(name);
    return element==null ? null : element.getComponent();
  }

  /** Whether the window of that name gives its content to another program instead of opening. */
  boolean isViewWindow(String name) { return name.equals(mViewName); }

  /** Copies the model into the table, then refreshes every bound property and repaints. */
  public void update() {
    propagateValues();
    for (ControlElement element : mElements.values()) element.refreshBindings();
  }

  /** Resets the elements; the next update applies all their bound properties again. */
  public void reset() {
    for (ControlElement element : mElements.values()) element.reset();
  }

  /**
   * The user gave an element a new value of a variable: it goes into the table (an int stays an
   * int), to the other elements, and, when listened, into the model.
   */
  void userChanged(ControlElement source, String variable, Object value) {
    if (variable==null) return;
    if (mTable.get(variable) instanceof Integer && value instanceof Number) value = (int) Math.round(((Number) value).doubleValue());
    else if (mTable.get(variable) instanceof Double && value instanceof Number) value = ((Number) value).doubleValue();
    mTable.put(variable,value);
    for (ControlElement element : mElements.values()) {
      element.clearAtInput();
      if (element!=source) element.refreshBindings();
    }
    if (mUpdateSimulation && mListeners.contains(variable)) read(variable);
  }

  /** Calls "target.method()", or "method()" of the simulation, and returns its result. */
  Object call(String call) {
    String text = call.trim();
    if (text.endsWith(";")) text = text.substring(0,text.length()-1);
    int dot = text.lastIndexOf('.');
    Object target = mTargets.get(dot<0 ? "_simulation" : text.substring(0,dot));
    try {
      Method method = mMethods.get(text);
      if (method==null) {
        method = target.getClass().getMethod(text.substring(dot+1,text.indexOf('(')));
        method.setAccessible(true);
        mMethods.put(text,method);
      }
      return method.invoke(target);
    }
    catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    }
    catch (ReflectiveOperationException exc) {
      System.err.println("View: cannot call "+call+": "+exc);
    }
    return null;
  }
}
