package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1102 extends Strategy 
{ 
  
TermReference strategy;
TermReference argument;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_lifted_1_27 = null; 
    tmp_lifted_1_27 = strategy.value;
    if(tmp_lifted_1_27 == null)
      return null;
            tmp_lifted_1_27 = eval_0_1.instance.invoke(context, tmp_lifted_1_27, argument.value); 
    if(tmp_lifted_1_27 == null)
      return null;

    return tmp_lifted_1_27;
  }



}
