/*
 * Calls on-Att for the attribute named by i_679 with an inline strategy that requires the
 * attribute's type to match j_679. It then rebuilds that Att with k_679 as type, keeping name,
 * third subterm and annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted976 extends Strategy 
{ 
  TermReference i_679;
  TermReference j_679;
  TermReference k_679;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // onAtt(Att(id, ?j; !k, id) | i): the attribute i of type j gets type k
    return on$Att_1_1.instance.invoke(context, term, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm att) {
        // A type mismatch returns null, which makes on-Att fail for the whole term.
        if (!att.getSubterm(1).match(j_679.value))
          return null;
        return context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consAtt_3, att.getSubterm(0), k_679.value, att.getSubterm(2)), att.getAnnotations());
      }
    }, i_679.value);
  }
}
