/*
 * Ignores its input and defines a dynamic rule through dr_set_rule_0_3. The current term is the
 * empty list, and const262, constCons37 and the tuple (const263, []) are passed as the rule name,
 * key and value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

final class lifted1177 extends Strategy 
{ 
   public static final lifted1177 instance = new lifted1177(); 
   
  lifted1177() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = context.getFactory().makeTuple(editor_2.const263, editor_2.constNil0);
    term = dr_set_rule_0_3.instance.invoke(context, editor_2.constNil0, editor_2.const262, editor_2.constCons37, term);
    return term;
  } 
}
