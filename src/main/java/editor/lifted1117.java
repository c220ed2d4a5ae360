package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1117 extends Strategy 
{ 
  
TermReference a_574;
TermReference f_681;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_lifted_1_57 = null; 
    tmp_lifted_1_57 = a_574.value;
    if(tmp_lifted_1_57 == null)
      return null;
            tmp_lifted_1_57 = eval_0_1.instance.invoke(context, tmp_lifted_1_57, f_681.value); 
    if(tmp_lifted_1_57 == null)
      return null;

    return tmp_lifted_1_57;
  }



}
