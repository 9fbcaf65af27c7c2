/*
 * Runs each test action and read on the Swing event thread and blocks the test thread until it is
 * done, so tests see the program's state only between event-thread tasks. These helpers must not
 * be called from the event thread itself, where invokeAndWait throws an Error.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No2_1DImpSampAndSampleMean_pkg;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the program as a user does: every action on the Swing event thread.
 */
class SwingDriver {

  static <T> T call(Callable<T> callable) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      // An exception from the callable is kept and rethrown on the calling thread, so the test
      // fails with it.
      try { result.set(callable.call()); }
      catch (Exception exc) { failure.set(exc); }
    });
    if (failure.get()!=null) throw failure.get();
    return result.get();
  }

  static void run(Runnable runnable) throws Exception {
    SwingUtilities.invokeAndWait(runnable);
  }

  /** Types the text into the field and presses Enter. */
  static void enter(JTextField field, String text) throws Exception {
    run(() -> {
      field.setText(text);
      // postActionEvent fires the field's action listeners just as Enter would.
      field.postActionEvent();
    });
  }

  static void waitUntil(BooleanSupplier condition, long millis) throws Exception {
    long end = System.currentTimeMillis()+millis;
    // The condition is read on the event thread every 20 ms; if it is still false once millis have
    // passed, an AssertionError ends the wait.
    while (!call(() -> condition.getAsBoolean())) {
      if (System.currentTimeMillis()>end) throw new AssertionError("timed out");
      Thread.sleep(20);
    }
  }

  /** The program as its start builds it. */
  static No2_1DImpSampAndSampleMean start() throws Exception {
    // The common initialization with no arguments runs first, and the model is then built on the
    // event thread.
    No2_1DImpSampAndSampleMean._common_initialization(new String[0]);
    return call(() -> new No2_1DImpSampAndSampleMean(new String[0]));
  }
}
