/*
 * Succeeds and returns the input term unchanged when the term has a const152 annotation that
 * $Max$Card_1_0 accepts under lifted1093. Otherwise it fails with null, which is the case
 * is$Plural_0_0 turns into success.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Singular_0_0 extends Strategy 
{ 

  public static is$Singular_0_0 instance = new is$Singular_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("isSingular_0_0");
    IStrategoTerm builtinTmpVar0 = null;
    IStrategoTerm builtinTmpVar1 = null;
    builtinTmpVar0 = current;
 
    builtinTmpVar1 = current;
 
    current = get$Att$Ann_0_1.instance.invoke(context, builtinTmpVar1, editor_2.const152);
    if(current != null)
    {
      current = $Max$Card_1_0.instance.invoke(context, current, lifted1093.instance);
      if(current != null)
      {
        // The annotation lookup and the check replaced current, so the saved input is put back
        // before returning.
        current = builtinTmpVar0;
        context.popOnSuccess();
        return current;
      }
    }
    // Reached when the annotation is absent or the check rejects it, so the frame pushed on entry
    // is popped as a failure.
    context.popOnFailure();
    return null;
  }

}
