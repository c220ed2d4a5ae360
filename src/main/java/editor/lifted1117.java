package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1117 extends Strategy 
{ 
  
TermReference operand;
TermReference node;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_lifted_1_57 = null; 
    tmp_lifted_1_57 = operand.value;
    if(tmp_lifted_1_57 == null)
      return null;
            tmp_lifted_1_57 = eval_0_1.instance.invoke(context, tmp_lifted_1_57, node.value); 
    if(tmp_lifted_1_57 == null)
      return null;

    return tmp_lifted_1_57;
  }



}
