package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1098 extends Strategy 
{ 
  
TermReference test;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_parameter_1_19 = null; 
    tmp_parameter_1_19 = term;
    if(test.value == null)
      return null;
    term = test.value;
    term = eval_0_1.instance.invoke(context, term, tmp_parameter_1_19);
    if(term == null)
      return null;

    return term;
  }



}
