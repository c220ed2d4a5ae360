/*
 * Removes annotations from a term using the caller-supplied term c_. The term itself passes
 * through unchanged, while its annotation list is handed to a TryRemoveAll strategy that holds c.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_)
  {
    // Wrapping c_ lets the lifted strategy read it through its captured field.
    TermReference c = new TermReference(c_);
    context.push("delete_anno_0_1");
    TryRemoveAll lifted = new TryRemoveAll();
    lifted.captured = c;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return term;
  }
}
