/*
 * Looks up an entry inside an MM_1 application by searching its single child with stratego_lib
 * getfirst, using a lifted1087 strategy that carries the reference passed in.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public  class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_m_564)
  {
    TermReference m_564 = new TermReference(ref_m_564);

    context.push("getType_0_1");
    left: {
      if(term.getTermType() != IStrategoTerm.APPL)break left;
      if(editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())break left;
      term = term.getSubterm(0);
      // The reference reaches the strategy through its name field; a term that is not an MM_1
      // application, or a child with no accepted element, makes the strategy fail.
      lifted1087 lifted1087 = new lifted1087();
      lifted1087.name = m_564;
      term = getfirst_1_0.instance.invoke(context, term, lifted1087);
      if(term == null) break left;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
