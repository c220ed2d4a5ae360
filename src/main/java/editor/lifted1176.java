/*
 * Ignores its input and defines a dynamic rule through dr_set_rule_0_3. The current term is the
 * empty list, and const502, constCons37 and the tuple (const503, []) are passed as the rule name,
 * key and value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

final class lifted1176 extends Strategy 
{ 
   public static final lifted1176 instance = new lifted1176(); 
   
  lifted1176() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = context.getFactory().makeTuple(editor_2.const503, editor_2.constNil0);
    term = dr_set_rule_0_3.instance.invoke(context, editor_2.constNil0, editor_2.const502, editor_2.constCons37, term);
    return term;
  } 
}
