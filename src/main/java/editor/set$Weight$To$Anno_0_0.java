/*
 * Puts Weight(w) at the front of a Transformation's annotation list, where w is what
 * compute$Weight gives for the whole transformation. It fails when the term is not a
 * Transformation whose third subterm is a list, or when compute$Weight fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  // t@Transformation(p, op, anns) -> Transformation(p, op, [Weight(<compute-Weight> t) | anns])
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3
        && term.getSubterm(2).getTermType() == IStrategoTerm.LIST)
    {
      // compute$Weight is called directly, not through weight_0_0. Any Weight already in the list
      // is kept behind the new one.
      IStrategoTerm w = compute$Weight_0_0.instance.invoke(context, term);
      if (w != null)
      {
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {term.getSubterm(0), term.getSubterm(1),
          termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[] {w}), (IStrategoList)term.getSubterm(2))});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
