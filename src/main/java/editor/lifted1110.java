package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1110 extends Strategy 
{ 
  
TermReference operand;
TermReference node;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_lifted_1_43 = null; 
    tmp_lifted_1_43 = operand.value;
    if(tmp_lifted_1_43 == null)
      return null;
            tmp_lifted_1_43 = eval_0_1.instance.invoke(context, tmp_lifted_1_43, node.value); 
    if(tmp_lifted_1_43 == null)
      return null;

    return tmp_lifted_1_43;
  }



}
