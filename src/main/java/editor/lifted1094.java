package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1094 extends Strategy 
{ 
  
TermReference step;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_parameter_1_13 = null; 
    tmp_parameter_1_13 = term;
    if(step.value == null)
      return null;
    term = step.value;
    term = eval_0_1.instance.invoke(context, term, tmp_parameter_1_13);
    if(term == null)
      return null;

    return term;
  }



}
