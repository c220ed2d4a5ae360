/*
 * Looks up an annotation in the third child of an Att node, which must be a list. The
 * SSL_get_constructor primitive fetches each entry's constructor name for comparison with name.
 * The first match in list order is returned whole, not just its name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann_0_1 extends Strategy
{
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnn_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() && term.getSubterm(2).getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoTerm ann : term.getSubterm(2).getAllSubterms())
      {
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", ann, Term.NO_STRATEGIES, new IStrategoTerm[]{ann});
        // The identity test is a shortcut before the structural match; either one accepts the
        // entry.
        if(cons == name || name.match(cons))
        {
          context.popOnSuccess();
          return ann;
        }
      }
    }
    // Non-Att terms, a third child that is not a list, and lists without a matching entry all end
    // here.
    context.popOnFailure();
    return null;
  }
}
