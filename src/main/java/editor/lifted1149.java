package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1149 extends Strategy 
{ 
  
TermReference operand;
TermReference node;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_lifted_1_121 = null; 
    tmp_lifted_1_121 = operand.value;
    if(tmp_lifted_1_121 == null)
      return null;
            tmp_lifted_1_121 = eval_0_1.instance.invoke(context, tmp_lifted_1_121, node.value); 
    if(tmp_lifted_1_121 == null)
      return null;

    return tmp_lifted_1_121;
  }



}
