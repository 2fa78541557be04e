say airstrike
