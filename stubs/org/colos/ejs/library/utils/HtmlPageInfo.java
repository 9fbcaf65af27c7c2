/*
 * Stand-in for the simulation framework's record of an HTML page, written from what this program
 * calls. It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.utils;

/**
 * One HTML page of a model: its language, its label and its file.
 */
public class HtmlPageInfo {
  private final LocaleItem mLocaleItem;
  private final String mLabel;
  private final String mFileName;

  public HtmlPageInfo(LocaleItem localeItem, String label, String fileName) {
    mLocaleItem = localeItem;
    mLabel = label;
    mFileName = fileName;
  }

  public LocaleItem getLocaleItem() { return mLocaleItem; }

  public String getLabel() { return mLabel; }

  public String getFileName() { return mFileName; }
}
