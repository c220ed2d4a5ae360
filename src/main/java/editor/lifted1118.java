package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1118 extends Strategy 
{ 
  
TermReference u_573;
TermReference f_681;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm tmp_lifted_1_59 = null; 
    tmp_lifted_1_59 = u_573.value;
    if(tmp_lifted_1_59 == null)
      return null;
            tmp_lifted_1_59 = eval_0_1.instance.invoke(context, tmp_lifted_1_59, f_681.value); 
    if(tmp_lifted_1_59 == null)
      return null;

    return tmp_lifted_1_59;
  }



}
