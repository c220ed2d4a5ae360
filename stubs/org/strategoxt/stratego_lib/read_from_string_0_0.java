// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_string_0_0 extends Strategy {
  public static read_from_string_0_0 instance = new read_from_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    try {
      return Lib.string(term) == null ? null : context.getFactory().parseFromString(Lib.string(term));
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
