// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy {
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();
  /**
   * Counts 3, 4, … as fake descriptors; the library's new-temp-file instead returns a real open
   * descriptor for the file.
   */
  private static final java.util.concurrent.atomic.AtomicInteger lastDescriptor = new java.util.concurrent.atomic.AtomicInteger(2);

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    try {
      java.io.File file = java.io.File.createTempFile("StrategoXT", "");
      return context.getFactory().makeTuple(context.getFactory().makeString(file.getPath()), context.getFactory().makeInt(lastDescriptor.incrementAndGet()));
    } catch (java.io.IOException e) {
      return null;
    }
  }
}
