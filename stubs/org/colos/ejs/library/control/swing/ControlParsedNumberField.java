/*
 * Stand-in for the simulation framework's number field, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

import net.objecthunter.exp4j.Expression;

/**
 * A JTextField showing a number in its format. When the user types, the variable is blocked so
 * that updates do not overwrite the typing; Enter commits a number or an expression.
 */
public class ControlParsedNumberField extends ControlElement {
  protected final JTextField mField;
  private DecimalFormat mFormat = null;
  private Object mValue = null;
  private boolean mSettingText = false;
  private boolean mTyping = false;

  public ControlParsedNumberField() { this(new JTextField()); }

  protected ControlParsedNumberField(JTextField field) {
    mField = field;
    mField.addActionListener(event -> {
      if (commit(mField.getText())) mTyping = false;
      else Toolkit.getDefaultToolkit().beep();
    });
    mField.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent event) { typed(); }
      public void removeUpdate(DocumentEvent event) { typed(); }
      public void changedUpdate(DocumentEvent event) { }
    });
  }

  public Object getObject() { return mField; }

  private void typed() {
    if (mSettingText || mTyping || getVariable()==null) return;
    mTyping = true;
    myGroup.blockVariable(getVariable());
  }

  /** Takes the text the user entered; false when it can not be read. */
  protected boolean commit(String text) {
    Expression expression = FunctionTextField.build(text,true);
    double value;
    try {
      value = expression.evaluate();
    }
    catch (RuntimeException exc) { // no expression, or one that names a variable
      return false;
    }
    userChanged(value,"action");
    return true;
  }

  protected void setText(String text) {
    mSettingText = true;
    mField.setText(text);
    mField.setCaretPosition(0);
    mSettingText = false;
  }

  private void showValue() {
    if (mValue instanceof Number && mFormat!=null) setText(mFormat.format(((Number) mValue).doubleValue()));
    else if (mValue!=null) setText(mValue.toString());
  }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable" : mValue = value; showValue(); break;
      case "format" : mFormat = new DecimalFormat(value.toString(),DecimalFormatSymbols.getInstance(Locale.US)); showValue(); break;
      case "editable" : mField.setEditable(toBoolean(value)); break;
      case "columns" : mField.setColumns((int) toDouble(value)); revalidate(); break;
      default : super.setValue(property,value);
    }
  }
}
