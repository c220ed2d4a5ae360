package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1128 extends Strategy 
{ 
  
TermReference v_571;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_parameter_1_79 = null; 
    tmp_parameter_1_79 = term;
    if(v_571.value == null)
      return null;
    term = v_571.value;
    term = eval_0_1.instance.invoke(context, term, tmp_parameter_1_79);
    if(term == null)
      return null;

    return term;
  }



}
