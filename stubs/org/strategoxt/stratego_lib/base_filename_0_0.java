// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class base_filename_0_0 extends Strategy {
  public static base_filename_0_0 instance = new base_filename_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String path = Lib.string(term);
    return path == null ? null : context.getFactory().makeString(path.substring(path.lastIndexOf('/') + 1));
  }
}
