package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1135 extends Strategy 
{ 
  
TermReference operand;
TermReference node;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_lifted_1_93 = null; 
    tmp_lifted_1_93 = operand.value;
    if(tmp_lifted_1_93 == null)
      return null;
            tmp_lifted_1_93 = eval_0_1.instance.invoke(context, tmp_lifted_1_93, node.value); 
    if(tmp_lifted_1_93 == null)
      return null;

    return tmp_lifted_1_93;
  }



}
