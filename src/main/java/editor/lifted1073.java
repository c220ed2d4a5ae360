package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1073 extends Strategy 
{ 
  
TermReference z_558;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_lifted_1_0 = null; 
    IStrategoTerm tmp_parameter_1_0 = null; 
    IStrategoTerm tmp_term1_1_0 = null;
    tmp_term1_1_0 = term;
    tmp_parameter_1_0 = editor_2.constCritical0;
            tmp_term1_1_0 = term; 
            tmp_lifted_1_0 = log_0_3.instance.invoke(context, tmp_term1_1_0, tmp_parameter_1_0, editor_2.const507, z_558.value); 
    if(tmp_lifted_1_0 == null)
      return null;
    tmp_lifted_1_0 = exit_0_0.instance.invoke(context, tmp_lifted_1_0);
    if(tmp_lifted_1_0 == null)
      return null;

    return tmp_lifted_1_0;
  }



}
