// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy {
  public static split_2_0 instance = new split_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, Strategy g) {
    IStrategoTerm x = f.invoke(context, term);
    if (x == null) return null;
    IStrategoTerm y = g.invoke(context, term);
    return y == null ? null : context.getFactory().makeTuple(x, y);
  }
}
