/*
 * Collects the key definitions of a Type_3 term whose second child is None_0. The third child is
 * filtered with lifted947, then mapped with lifted948, which receives the m_486 reference, and
 * then mapped with lifted949; the resulting list is returned. If any of these three steps fails,
 * the failure is reported together with the current stack frame names and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public  class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_m_486)
  {
    TermReference m_486 = new TermReference(ref_m_486);

    context.push("getUniqueKeyDefinitions_0_1");
    left: {
      if(term.getTermType() != IStrategoTerm.APPL)break left;
      if(editor_2._consType_3 != ((IStrategoAppl)term).getConstructor())break left;
      if(term.getSubterm(1).getTermType() != IStrategoTerm.APPL)break left;
      // A Type_3 whose second child is anything other than None_0 fails at once, without the
      // report below.
      if(editor_2._consNone_0 != ((IStrategoAppl)term.getSubterm(1)).getConstructor())break left;
      IStrategoTerm typeTerm = term;
      IStrategoTerm definitions = null;
      right: {
        term = filter_1_0.instance.invoke(context, typeTerm.getSubterm(2), lifted947.instance);
        if(term == null) break right;
        lifted948 lifted948 = new lifted948();
        lifted948.m_486 = m_486;
        term = map_1_0.instance.invoke(context, term, lifted948);
        if(term == null) break right;
        term = map_1_0.instance.invoke(context, term, lifted949.instance);
        if(term == null) break right;
        definitions = term;
      }
      // definitions stays null only when the filter or either map fails, which is the only way
      // into this branch.
      if (definitions == null)
      {
        // report the failure together with the current stack frames
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) break left;
        term = report_with_failure_0_2.instance.invoke(context, typeTerm, editor_2.const392, term);
        // The report's result is not used; whatever it returns, the strategy ends with
        // popOnFailure.
        break left;
      }
      context.popOnSuccess();
      return definitions;
    }
    context.popOnFailure();
    return null;
  }
}
