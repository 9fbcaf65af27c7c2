/*
 * Stand-in for the simulation framework's view element, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * One element of a view. A property is set to a constant, bound to a view variable (its name, or
 * %name%), bound to a model method's result (%_model.m()%), or, for the action properties, to a
 * call. Bound properties are refreshed at every update of the view.
 */
public abstract class ControlElement {
  static private final Set<String> ACTIONS = Set.of("action","actionon","actionOn","actionOff","_ejs_SecondAction_");

  protected EjsControl myGroup = null;
  protected String myName = null;
  private ControlElement mParent = null;
  private final List<ControlElement> mChildren = new ArrayList<ControlElement>();
  private Font mFont = null;
  private String mPosition = BorderLayout.CENTER;
  private final Map<String,String> mVariableBindings = new LinkedHashMap<String,String>();
  private final Map<String,String> mMethodBindings = new LinkedHashMap<String,String>();
  private final Map<String,Object> mApplied = new HashMap<String,Object>();
  private final Map<String,String> mActions = new HashMap<String,String>();

  /** The object this element shows: a Swing component, or a drawable for a plotting panel. */
  public abstract Object getObject();

  /** The component that shows this element in its parent, or null for a drawable. */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  public ControlElement setProperty(String property, String value) {
    mVariableBindings.remove(property);
    mMethodBindings.remove(property);
    mApplied.remove(property);
    if (ACTIONS.contains(property)) mActions.put(property,value);
    else if (value.length()>2 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1,value.length()-1);
      if (inner.endsWith(")")) mMethodBindings.put(property,inner);
      else mVariableBindings.put(property,inner);
    }
    else if (myGroup.hasVariable(value)) mVariableBindings.put(property,value);
    else setValue(property,value);
    return this;
  }

  /**
   * Applies a property's value: the text of a constant, or the current value of what it is bound
   * to. The common properties of Swing components are applied here.
   */
  protected void setValue(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "parent" : myGroup.getElement(value.toString()).addChild(this); break;
      case "position" :
        mPosition = value.toString().substring(0,1).toUpperCase()+value.toString().substring(1).toLowerCase();
        if (mParent!=null) mParent.addChild(this);
        break;
      case "font" : mFont = toFont(value.toString()); applyFont(); break;
      default :
        if (component==null) return;
        switch (property) {
          case "visible" : component.setVisible(toBoolean(value)); revalidate(); break;
          case "enabled" : component.setEnabled(toBoolean(value)); break;
          case "background" : component.setBackground(toColor(value.toString())); break;
          case "foreground" : component.setForeground(toColor(value.toString())); break;
          case "size" :
            int[] size = toInts(value.toString());
            component.setPreferredSize(new Dimension(size[0],size[1]));
            revalidate();
            break;
          case "layout" : if (getContainer()!=null) getContainer().setLayout(toLayout(value.toString(),getContainer())); break;
          case "borderType" : if (component instanceof JComponent) ((JComponent) component).setBorder(BorderFactory.createLineBorder(Color.BLACK)); break;
          default : break;
        }
    }
  }

  /** Whether this is the window whose content another program takes, so that it opens no window. */
  protected boolean isViewWindow() { return myGroup.isViewWindow(myName); }

  /** The container that holds this element's children, or null. */
  protected Container getContainer() { return null; }

  /** Places a child element in this one. */
  protected void addChild(ControlElement child) {
    if (child.mParent!=this) mChildren.add(child);
    child.mParent = this;
    child.applyFont();
    Container container = getContainer();
    if (container!=null && child.getComponent()!=null) {
      container.remove(child.getComponent());
      if (container.getLayout() instanceof BorderLayout) container.add(child.getComponent(),child.mPosition);
      else container.add(child.getComponent());
      revalidate();
    }
  }

  /** An element's font is its own, or its parent's: the font of a panel passes to its children. */
  private void applyFont() {
    Font font = getFont();
    if (font!=null && getComponent()!=null) getComponent().setFont(font);
    for (ControlElement child : mChildren) {
      if (child.mFont==null) child.applyFont();
    }
  }

  protected Font getFont() {
    return mFont!=null ? mFont : mParent!=null ? mParent.getFont() : null;
  }

  protected void revalidate() {
    Component component = getComponent();
    if (component!=null && component.getParent()!=null) {
      component.getParent().revalidate();
      component.getParent().repaint();
    }
  }

  // --- Bindings

  /** Applies the bound properties whose value changed since they were last applied. */
  void refreshBindings() {
    for (Map.Entry<String,String> entry : mVariableBindings.entrySet()) {
      refresh(entry.getKey(),myGroup.getValue(entry.getValue()));
    }
    for (Map.Entry<String,String> entry : mMethodBindings.entrySet()) {
      refresh(entry.getKey(),myGroup.call(entry.getValue()));
    }
    bindingsRefreshed();
  }

  private void refresh(String property, Object value) {
    if (mApplied.containsKey(property) && Objects.equals(mApplied.get(property),value)) return;
    mApplied.put(property,value);
    setValue(property,value);
  }

  /** Called after each refresh of the bound properties. */
  protected void bindingsRefreshed() { }

  /** Forgets what was applied, so that the next update applies every bound property again. */
  protected void reset() {
    mApplied.clear();
  }

  /** Empties what the element collected when the user changes an input, where it is asked to. */
  protected void clearAtInput() { }

  /** The view variable the element's value is bound to, or null. */
  protected String getVariable() { return mVariableBindings.get("variable"); }

  /** The user gave the element a new value: the view takes it, then the actions run. The
   * applied value is forgotten, so that the next update shows the value the model holds. */
  protected void userChanged(Object value, String... actions) {
    mApplied.remove("variable");
    myGroup.userChanged(this,getVariable(),value);
    runActions(actions);
  }

  /** Runs the element's actions of those names that are set, then its second action. */
  protected void runActions(String... actions) {
    for (String action : actions) {
      if (mActions.containsKey(action)) myGroup.call(mActions.get(action));
    }
    if (mActions.containsKey("_ejs_SecondAction_")) myGroup.call(mActions.get("_ejs_SecondAction_"));
  }

  // --- Conversions of property values

  static protected boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(value.toString().trim());
  }

  static protected double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  static protected int[] toInts(String text) {
    String[] parts = text.split(",");
    int[] result = new int[parts.length];
    for (int i=0; i<parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  /** A colour name of java.awt.Color (LIGHTGRAY for LIGHT_GRAY), or "r,g,b[,a]". */
  static protected Color toColor(String text) {
    if (text.contains(",")) {
      int[] c = toInts(text);
      return new Color(c[0],c[1],c[2],c.length>3 ? c[3] : 255);
    }
    for (java.lang.reflect.Field field : Color.class.getFields()) {
      if (field.getType()==Color.class && field.getName().replace("_","").equalsIgnoreCase(text.trim())) {
        try {
          return (Color) field.get(null);
        }
        catch (IllegalAccessException exc) { }
      }
    }
    return Color.BLACK;
  }

  /** "Name,STYLE,size" with STYLE PLAIN, BOLD, ITALIC or BOLD|ITALIC. */
  static protected Font toFont(String text) {
    String[] parts = text.split(",");
    int style = (parts[1].contains("BOLD") ? Font.BOLD : 0) | (parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(),style,Integer.parseInt(parts[2].trim()));
  }

  /** VBOX, HBOX, border, FLOW:align,h,v, BORDER:h,v or GRID:rows,columns,h,v. */
  static protected LayoutManager toLayout(String text, Container container) {
    String[] parts = text.split("[:,]");
    switch (parts[0].toUpperCase()) {
      case "VBOX" : return new BoxLayout(container,BoxLayout.Y_AXIS);
      case "HBOX" : return new BoxLayout(container,BoxLayout.X_AXIS);
      case "FLOW" :
        int align = "left".equals(parts[1]) ? FlowLayout.LEFT : "right".equals(parts[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align,Integer.parseInt(parts[2]),Integer.parseInt(parts[3]));
      case "GRID" :
        return new GridLayout(Integer.parseInt(parts[1]),Integer.parseInt(parts[2]),Integer.parseInt(parts[3]),Integer.parseInt(parts[4]));
      default :
        return parts.length>2 ? new BorderLayout(Integer.parseInt(parts[1]),Integer.parseInt(parts[2])) : new BorderLayout();
    }
  }
}
