/*
 * Lists three input choices: the default behavior, allowing user input, or preventing it.
 */
package unnamed;

public enum UserInputPolicy {

    Default,
    UserInput,
    PreventUserInput;
}
