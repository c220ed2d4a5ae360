// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy {
  public static log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm value) {
    String level = severity.getTermType() == IStrategoTerm.APPL ? ((org.spoofax.interpreter.terms.IStrategoAppl) severity).getConstructor().getName() : severity.toString();
    Lib.log(level.toLowerCase(), msg, value);
    return term;
  }
}
