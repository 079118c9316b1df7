package com.fenvidor.game.mr.brain.riddles;

/**
 * One riddle: the answer in capitals and the riddle's text, which WordActivity shows in puzzleImg.
 */
public class PuzzleWord {

    private final String word;
    private final String imageName;

    public PuzzleWord(String word, String imageName) {
        this.word = word;
        this.imageName = imageName;
    }

    public String getWord() {
        return word;
    }

    public String getImageName() {
        return imageName;
    }
}
