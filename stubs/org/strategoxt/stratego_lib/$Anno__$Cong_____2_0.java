// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Anno__$Cong_____2_0 extends Strategy {
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    IStrategoTerm annos = s2.invoke(context, term.getAnnotations());
    if (annos == null || annos.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm bare = s1.invoke(context, context.getFactory().annotateTerm(term, context.getFactory().makeList()));
    return bare == null ? null : context.getFactory().annotateTerm(bare, (IStrategoList) annos);
  }
}
