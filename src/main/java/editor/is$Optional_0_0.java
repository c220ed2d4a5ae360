/*
 * Succeeds and returns the input term unchanged when the term has a const151 annotation that
 * $Min$Card_1_0 accepts under lifted1092. Otherwise it fails and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Optional_0_0 extends Strategy 
{ 

  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("isOptional_0_0");
    IStrategoTerm builtinTmpVar0 = null;
    IStrategoTerm builtinTmpVar1 = null;
    builtinTmpVar0 = current;
 
    builtinTmpVar1 = current;
 
    current = get$Att$Ann_0_1.instance.invoke(context, builtinTmpVar1, editor_2.const151);
    if(current != null)
    {
      current = $Min$Card_1_0.instance.invoke(context, current, lifted1092.instance);
      if(current != null)
      {
        // The lookups replaced current with the annotation and then with the check's result, so
        // the saved input is restored before it is returned.
        current = builtinTmpVar0;
        context.popOnSuccess();
        return current;
      }
    }
    context.popOnFailure();
    return null;
  }

}
